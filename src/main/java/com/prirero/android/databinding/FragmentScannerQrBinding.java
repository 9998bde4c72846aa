/*
 * Binds the fragment_scanner_qr layout, a FrameLayout root with an overlay view and two
 * ImageViews. bind resolves backgroundOverlay, qrAvatar and qrContainer in that order, and
 * qrContainer is typed as an ImageView.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.ImageView;

public final class FragmentScannerQrBinding {
    private final FrameLayout rootView;

    public final View backgroundOverlay;

    public final ImageView qrAvatar;

    public final ImageView qrContainer;

    private FragmentScannerQrBinding(final FrameLayout rootView, final View backgroundOverlay,
                                     final ImageView qrAvatar, final ImageView qrContainer) {
        this.rootView = rootView;
        this.backgroundOverlay = backgroundOverlay;
        this.qrAvatar = qrAvatar;
        this.qrContainer = qrContainer;
    }

    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScannerQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScannerQrBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use the parent's layout
        // params. Attachment happens only through the addView below, which needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_scanner_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScannerQrBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks here with id holding that view's id. For example, a layout
        // lacking qrAvatar leaves id as R.id.qrAvatar, and qrContainer is then not looked up.
        missingId: {
            id = R.id.backgroundOverlay;
            View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
            if (backgroundOverlay == null) {
                break missingId;
            }

            id = R.id.qrAvatar;
            ImageView qrAvatar = ViewBindings.findChildViewById(rootView, id);
            if (qrAvatar == null) {
                break missingId;
            }

            id = R.id.qrContainer;
            ImageView qrContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrContainer == null) {
                break missingId;
            }

            // Reached only when all three children were found. The root cast throws
            // ClassCastException if the root is not a FrameLayout.
            return new FragmentScannerQrBinding((FrameLayout) rootView, backgroundOverlay, qrAvatar,
                    qrContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

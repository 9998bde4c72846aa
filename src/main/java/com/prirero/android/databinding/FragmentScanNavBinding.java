/*
 * Holds typed references to the views of the fragment_scan_nav layout, so callers reach them as
 * fields instead of searching by id. Callers can inflate the layout through either inflate
 * overload or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * eight child views in a fixed order and fails on the first one that is absent. The root
 * RelativeLayout also serves as the container field, so getRoot and container return the same
 * object. All fields are final and are set once in the private constructor.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentScanNavBinding {
    /**
     * Kept private and exposed through getRoot; the same instance is also stored in the public
     * container field.
     */
    private final RelativeLayout rootView;

    public final View cameraCrosshairs;

    public final LinearLayout cameraContainer;

    public final RelativeLayout container;

    public final ImageView imageQrCode;

    public final ImageView imageQrCodeScreen;

    public final ProgressBar loadingProgressBar;

    public final LinearLayout qrContainer;

    public final LinearLayout qrContainerScreen;

    public final LinearLayout scanWebviewContainer;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded.
     */
    private FragmentScanNavBinding(final RelativeLayout rootView,
                                   final LinearLayout cameraContainer, final View cameraCrosshairs,
                                   final RelativeLayout container, final ImageView imageQrCode,
                                   final ImageView imageQrCodeScreen, final ProgressBar loadingProgressBar,
                                   final LinearLayout qrContainer, final LinearLayout qrContainerScreen,
                                   final LinearLayout scanWebviewContainer) {
        this.rootView = rootView;
        this.cameraContainer = cameraContainer;
        this.cameraCrosshairs = cameraCrosshairs;
        this.container = container;
        this.imageQrCode = imageQrCode;
        this.imageQrCodeScreen = imageQrCodeScreen;
        this.loadingProgressBar = loadingProgressBar;
        this.qrContainer = qrContainer;
        this.qrContainerScreen = qrContainerScreen;
        this.scanWebviewContainer = scanWebviewContainer;
    }

    public final RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root gets no layout params from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanNavBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater builds layout params for
        // the root from the parent but leaves it unattached. Attaching is done by hand below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_scan_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanNavBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A missing view breaks out of this block to the throw below, with id still naming the
        // view that failed. For example, if camera_container is found but camera_crosshairs is
        // not, id equals R.id.camera_crosshairs and the later lookups are never tried.
        missingId: {
            id = R.id.camera_container;
            LinearLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }

            id = R.id.camera_crosshairs;
            View cameraCrosshairs = ViewBindings.findChildViewById(rootView, id);
            if (cameraCrosshairs == null) {
                break missingId;
            }

            // Taken from the root itself, because findChildViewById searches only the views below
            // the root. The cast throws ClassCastException if the layout root is not a
            // RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.image_qr_code;
            ImageView imageQrCode = ViewBindings.findChildViewById(rootView, id);
            if (imageQrCode == null) {
                break missingId;
            }

            id = R.id.image_qr_code_screen;
            ImageView imageQrCodeScreen = ViewBindings.findChildViewById(rootView, id);
            if (imageQrCodeScreen == null) {
                break missingId;
            }

            id = R.id.loading_progressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.qr_container;
            LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrContainer == null) {
                break missingId;
            }

            id = R.id.qr_container_screen;
            LinearLayout qrContainerScreen = ViewBindings.findChildViewById(rootView, id);
            if (qrContainerScreen == null) {
                break missingId;
            }

            id = R.id.scan_webview_container;
            LinearLayout scanWebviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (scanWebviewContainer == null) {
                break missingId;
            }

            return new FragmentScanNavBinding((RelativeLayout) rootView, cameraContainer,
                    cameraCrosshairs, container, imageQrCode, imageQrCodeScreen, loadingProgressBar,
                    qrContainer, qrContainerScreen, scanWebviewContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends with something like id/camera_crosshairs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

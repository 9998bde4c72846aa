/*
 * Binds the fragment_spotman_nav layout, a ScrollView root wrapping a LinearLayout named content.
 * The root is stored twice, as rootView and as scroller, and bind requires only the content child.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentSpotmanNavBinding {
    private final ScrollView rootView;

    public final LinearLayout content;

    /**
     * The same object that getRoot returns.
     */
    public final ScrollView scroller;

    private FragmentSpotmanNavBinding(
        ScrollView rootView,
        LinearLayout content,
        ScrollView scroller
    ) {
        this.rootView = rootView;
        this.content = content;
        this.scroller = scroller;
    }

    public final ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpotmanNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpotmanNavBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attach is false, so parent only supplies layout params. The addView below attaches when
        // asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_spotman_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpotmanNavBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Cast from the root because findChildViewById never returns the root itself. A root
            // that is not a ScrollView throws ClassCastException here, after the content check.
            ScrollView scroller = (ScrollView) rootView;

            return new FragmentSpotmanNavBinding(
                (ScrollView) rootView,
                content,
                scroller
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only content can be missing, so the message always names it and ends in id/content.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

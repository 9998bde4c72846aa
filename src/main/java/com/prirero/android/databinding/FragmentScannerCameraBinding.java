/*
 * Binds the fragment_scanner_camera layout, whose FrameLayout root is also exposed as
 * cameraSurfaceFrame, and looks up the single SurfaceView inside it. Both inflate overloads finish
 * in bind.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentScannerCameraBinding {
    private final FrameLayout rootView;

    public final FrameLayout cameraSurfaceFrame;

    public final SurfaceView cameraSurfaceView;

    private FragmentScannerCameraBinding(final FrameLayout rootView,
                                         final FrameLayout cameraSurfaceFrame,
                                         final SurfaceView cameraSurfaceView) {
        this.rootView = rootView;
        this.cameraSurfaceFrame = cameraSurfaceFrame;
        this.cameraSurfaceView = cameraSurfaceView;
    }

    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScannerCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScannerCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attach false and then adding the root by hand keeps the layout params
        // derived from the parent and leaves attaching to attachToParent, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_scanner_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScannerCameraBinding bind(@NonNull View rootView) {
        // The frame is the root view itself, so cameraSurfaceFrame and getRoot return one object.
        // A root of another type throws ClassCastException here, before the surface lookup runs.
        FrameLayout cameraSurfaceFrame = (FrameLayout) rootView;

        int id = R.id.cameraSurfaceView;
        SurfaceView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
        // With only one required child, no label block is needed. A missing surface view is
        // reported by its resource name, which ends in id/cameraSurfaceView.
        if (cameraSurfaceView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentScannerCameraBinding((FrameLayout) rootView, cameraSurfaceFrame,
                cameraSurfaceView);
    }
}

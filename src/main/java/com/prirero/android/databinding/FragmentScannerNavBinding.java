/*
 * Binds a layout rooted in a CoordinatorLayout that holds a camera frame, a progress bar, a
 * ViewPager and a TabLayout. Both inflate overloads inflate R.layout.fragment_scanner and pass the
 * root to bind. bind resolves the four children in order and throws on the first one that is
 * missing. The class only holds references and does not connect the tabs to the pager.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentScannerNavBinding {
    private final CoordinatorLayout rootView;

    public final FrameLayout cameraContainer;

    public final ProgressBar loadingProgressBar;

    public final ViewPager pager;

    public final TabLayout tabs;

    private FragmentScannerNavBinding(final CoordinatorLayout rootView,
                                      final FrameLayout cameraContainer,
                                      final ProgressBar loadingProgressBar, final ViewPager pager,
                                      final TabLayout tabs) {
        this.rootView = rootView;
        this.cameraContainer = cameraContainer;
        this.loadingProgressBar = loadingProgressBar;
        this.pager = pager;
        this.tabs = tabs;
    }

    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScannerNavBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScannerNavBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attach is false here even when attachToParent is true, so the root gets layout params
        // from parent but is added only by the addView call below.
        View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScannerNavBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The lookup order is cameraContainer, loading_progressBar, pager, then tabs. For example,
        // if pager is absent, id ends as R.id.pager and tabs is never searched.
        missingId: {
            id = R.id.cameraContainer;
            FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }

            id = R.id.loading_progressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
            return new FragmentScannerNavBinding((CoordinatorLayout) rootView, cameraContainer,
                    loadingProgressBar, pager, tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, with the id's full resource name appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

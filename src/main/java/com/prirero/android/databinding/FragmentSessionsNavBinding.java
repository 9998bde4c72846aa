/*
 * Binds the fragment_sessions_nav layout, a LinearLayout root with a button container, a toolbar,
 * a spinner frame with a progress bar, a TitlePageIndicator and a ViewPager for sessions. Both
 * inflate overloads build the view tree and end in bind. bind resolves the six children in a fixed
 * order and throws, naming the first one that is absent. No field holds the root, so getRoot is
 * the only way to reach it.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.prirero.android.ui.views.agenda.TitlePageIndicator;


public final class FragmentSessionsNavBinding {
    private final LinearLayout rootView;

    public final LinearLayout buttonContainer;

    public final FrameLayout containerWithSpinner;

    /**
     * The view under indicator must be a TitlePageIndicator or a subclass of it, or the assignment
     * in bind throws ClassCastException.
     */
    public final TitlePageIndicator indicator;

    public final ProgressBar loadingProgressBar;

    public final ViewPager sessionsPager;

    public final LinearLayout toolbar;

    private FragmentSessionsNavBinding(final LinearLayout rootView,
                                       final LinearLayout buttonContainer,
                                       final FrameLayout containerWithSpinner,
                                       final TitlePageIndicator indicator,
                                       final ProgressBar loadingProgressBar,
                                       final ViewPager sessionsPager, final LinearLayout toolbar) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.containerWithSpinner = containerWithSpinner;
        this.indicator = indicator;
        this.loadingProgressBar = loadingProgressBar;
        this.sessionsPager = sessionsPager;
        this.toolbar = toolbar;
    }

    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSessionsNavBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSessionsNavBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attach stays false, so inflation only borrows layout params from parent. The conditional
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sessions_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSessionsNavBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The order is button_container, container_with_spinner, indicator, loading_progressBar,
        // sessions_pager, then toolbar. For example, if only toolbar is missing, five lookups
        // succeed before id ends as R.id.toolbar.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.container_with_spinner;
            FrameLayout containerWithSpinner = ViewBindings.findChildViewById(rootView, id);
            if (containerWithSpinner == null) {
                break missingId;
            }

            id = R.id.indicator;
            TitlePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.loading_progressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.sessions_pager;
            ViewPager sessionsPager = ViewBindings.findChildViewById(rootView, id);
            if (sessionsPager == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the root is a LinearLayout.
            return new FragmentSessionsNavBinding((LinearLayout) rootView, buttonContainer,
                    containerWithSpinner, indicator, loadingProgressBar, sessionsPager, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though the cause is a layout that lacks
        // the required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

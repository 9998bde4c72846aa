/*
 * Binds the fragment_sessions_list layout, a FrameLayout holding an expandable list, a progress
 * bar and an embedded no-data placeholder. bind checks list, loading_progressBar and
 * no_data_placeholder_layout in order. It then wraps the placeholder view in its own
 * NoDataPlaceholderBinding, so the placeholder's inner views are reached through
 * noDataPlaceholderLayout. The root also serves as containerWithPlaceholder.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentSessionsListBinding {
    private final FrameLayout rootView;

    public final FrameLayout containerWithPlaceholder;

    public final ExpandableListView list;

    public final ProgressBar loadingProgressBar;

    /**
     * A nested binding built from the view found under no_data_placeholder_layout, not a raw View.
     */
    public final NoDataPlaceholderBinding noDataPlaceholderLayout;

    private FragmentSessionsListBinding(final FrameLayout rootView,
                                        final FrameLayout containerWithPlaceholder,
                                        final ExpandableListView list,
                                        final ProgressBar loadingProgressBar,
                                        final NoDataPlaceholderBinding noDataPlaceholderLayout) {
        this.rootView = rootView;
        this.containerWithPlaceholder = containerWithPlaceholder;
        this.list = list;
        this.loadingProgressBar = loadingProgressBar;
        this.noDataPlaceholderLayout = noDataPlaceholderLayout;
    }

    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSessionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSessionsListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sessions_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSessionsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        missingId: {
            // Taken from the root rather than searched for, since findChildViewById skips the
            // root. The cast comes before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException before any missing-view check.
            FrameLayout containerWithPlaceholder = (FrameLayout) rootView;

            id = R.id.list;
            ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_progressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.no_data_placeholder_layout;
            // Fetched as a plain View; its typed contents come from the nested bind call below.
            View noDataPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (noDataPlaceholder == null) {
                break missingId;
            }
            // Runs only after the placeholder view was found. Any exception thrown inside
            // NoDataPlaceholderBinding.bind propagates from there, not from the throw at the end
            // of this method.
            NoDataPlaceholderBinding noDataPlaceholderLayout =
                    NoDataPlaceholderBinding.bind(noDataPlaceholder);

            return new FragmentSessionsListBinding((FrameLayout) rootView,
                    containerWithPlaceholder, list, loadingProgressBar, noDataPlaceholderLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without the list reports a name ending in id/list.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

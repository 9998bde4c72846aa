/*
 * Binds the fragment_spotman_menu layout, a FrameLayout root containing a RecyclerView, a
 * ProgressBar and a SwipeRefreshLayout. bind looks up content, progressBar and refreshLayout in
 * that order and throws on the first one that is absent. Both inflate overloads end in bind.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentSpotmanMenuBinding {
    private final FrameLayout rootView;

    /**
     * Any RecyclerView with id content anywhere below the root matches, whether or not it sits
     * inside refreshLayout.
     */
    public final RecyclerView content;

    public final ProgressBar progressBar;

    public final SwipeRefreshLayout refreshLayout;

    private FragmentSpotmanMenuBinding(final FrameLayout rootView, final RecyclerView content,
                                       final ProgressBar progressBar,
                                       final SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.content = content;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
    }

    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpotmanMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpotmanMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attach false and then adding the root by hand gives it parent layout
        // params either way. It needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_spotman_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpotmanMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // If progressBar is absent, for instance, the break leaves id as R.id.progressBar and
        // refreshLayout is not searched.
        missingId: {
            id = R.id.content;
            RecyclerView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Built only after all three lookups succeeded; the root must be a FrameLayout or the
            // cast throws.
            return new FragmentSpotmanMenuBinding((FrameLayout) rootView, content, progressBar,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

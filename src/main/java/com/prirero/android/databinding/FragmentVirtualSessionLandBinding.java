/*
 * Binds a layout holding an interactive container and a player view to typed final fields. inflate
 * loads the layout unattached, optionally adds it to a parent, then passes it to bind. bind
 * requires both children, checking interactive_container before live_player_view, and throws
 * naming the first missing id. The root is kept privately and returned by getRoot and getRootView.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import o.PlayerControls;

public final class FragmentVirtualSessionLandBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout interactiveContainer;

    @NonNull
    public final PlayerControls livePlayerView;

    private FragmentVirtualSessionLandBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout interactiveContainer, @NonNull PlayerControls livePlayerView) {
        this.rootView = rootView;
        this.interactiveContainer = interactiveContainer;
        this.livePlayerView = livePlayerView;
    }

    @NonNull
    public static FragmentVirtualSessionLandBinding bind(@NonNull View view) {
        // i follows the id being looked up, so if interactive_container is found but
        // live_player_view is not, the message names live_player_view.
        int i = R.id.interactive_container;
        ConstraintLayout interactiveContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.interactive_container);
        if (interactiveContainer != null) {
            i = R.id.live_player_view;
            PlayerControls livePlayerView = (PlayerControls) ViewBindings.findChildViewById(view, R.id.live_player_view);
            if (livePlayerView != null) {
                // The ConstraintLayout cast on the root happens only after both children are
                // found.
                return new FragmentVirtualSessionLandBinding((ConstraintLayout) view, interactiveContainer, livePlayerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVirtualSessionLandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Unattached inflation returns the layout root itself; adding it to viewGroup happens
        // below only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131624150, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final View getRoot() {
        return getRootView();
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVirtualSessionLandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}

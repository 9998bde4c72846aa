/*
 * Binds a layout with an interactive container and a player view under a ConstraintLayout root.
 * Callers go through inflate, which loads the layout without attaching it, appends it to the
 * parent when asked and hands it to bind; or they call bind on a view they already inflated. bind
 * requires both children, checking interactive_container first, and throws with the first missing
 * id's resource name. The root is stored privately for getRoot and getRootView.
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

public final class FragmentVirtualSessionPortraitBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout interactiveContainer;

    @NonNull
    public final PlayerControls livePlayerView;

    private FragmentVirtualSessionPortraitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout interactiveContainer, @NonNull PlayerControls livePlayerView) {
        this.rootView = rootView;
        this.interactiveContainer = interactiveContainer;
        this.livePlayerView = livePlayerView;
    }

    @NonNull
    public static FragmentVirtualSessionPortraitBinding bind(@NonNull View view) {
        // Set before each lookup so that, when a check fails, the exception reports exactly the
        // view that was missing.
        int i = R.id.interactive_container;
        ConstraintLayout interactiveContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.interactive_container);
        if (interactiveContainer != null) {
            i = R.id.live_player_view;
            PlayerControls livePlayerView = (PlayerControls) ViewBindings.findChildViewById(view, R.id.live_player_view);
            if (livePlayerView != null) {
                return new FragmentVirtualSessionPortraitBinding((ConstraintLayout) view, interactiveContainer, livePlayerView);
            }
        }
        // For example, a root lacking interactive_container stops at the first check, so i still
        // holds that id and live_player_view is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVirtualSessionPortraitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated against viewGroup for its layout params but not attached; z then decides
        // whether to append it, and a true z requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(2131624152, viewGroup, false);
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
    public static FragmentVirtualSessionPortraitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}

/*
 * Binds a layout whose only required child is the player view. bind looks up live_player_view
 * under the root and either wraps root and player in a new instance or throws naming that id.
 * inflate loads the layout unattached, optionally appends it to a parent, and then calls bind.
 * getRoot and getRootView both return the stored root.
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

public final class FragmentVirtualSessionPipBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlayerControls livePlayerView;

    private FragmentVirtualSessionPipBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerControls livePlayerView) {
        this.rootView = rootView;
        this.livePlayerView = livePlayerView;
    }

    @NonNull
    public static FragmentVirtualSessionPipBinding bind(@NonNull View view) {
        // With a single required view there is no running id variable; the throw below names
        // live_player_view directly, since it is the only lookup that can fail.
        PlayerControls livePlayerView = (PlayerControls) ViewBindings.findChildViewById(view, R.id.live_player_view);
        if (livePlayerView != null) {
            return new FragmentVirtualSessionPipBinding((ConstraintLayout) view, livePlayerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.live_player_view)));
    }

    @NonNull
    public static FragmentVirtualSessionPipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps inflate from returning the parent; when z is true the view is
        // appended to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(2131624151, viewGroup, false);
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
    public static FragmentVirtualSessionPipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}

/*
 * Holds typed references to the mute button, PlayerControls view and toolbar of one inflated
 * layout whose root is a ConstraintLayout. Both inflate overloads end in bind, which looks up the
 * three children in a fixed order and builds the instance. If a child is missing, bind throws a
 * NullPointerException that names the first missing one.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import o.PlayerControls;

public final class FragmentPlayerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMutePlayer;

  /**
   * Typed as PlayerControls, so bind fails with a ClassCastException if the view under this id is
   * of another class.
   */
  @NonNull
  public final PlayerControls playerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonMutePlayer,
      @NonNull PlayerControls playerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonMutePlayer = buttonMutePlayer;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object as getRootLayout, widened to View.
   */
  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it.
    // Attaching is done next and only on request, and then parent must not be null.
    View root = inflater.inflate(2131624128, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order is button, player, toolbar; if several are missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.button_mute_player;
      Button buttonMutePlayer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonMutePlayer == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerControls playerView = (PlayerControls) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though all three children were
      // found.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, buttonMutePlayer, playerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

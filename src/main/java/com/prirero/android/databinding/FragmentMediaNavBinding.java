/*
 * Holds typed references to four children of a ConstraintLayout-rooted hierarchy: a play icon
 * image, a loading progress bar, a title text, and a PlayerControls view. The inflate overloads
 * build the hierarchy from a fixed resource id, optionally add it to a parent, and pass its root
 * to bind. bind resolves the children by id in order and returns the holder, or throws naming the
 * first id not found.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import o.PlayerControls;

public final class FragmentMediaNavBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView mediaTitle;

  /**
   * Cast from the view registered under player_view, so that view must be a PlayerControls or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final PlayerControls playerView;

  private FragmentMediaNavBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView iconPlay, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView mediaTitle, @NonNull PlayerControls playerView) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.loadingProgressBar = loadingProgressBar;
    this.mediaTitle = mediaTitle;
    this.playerView = playerView;
  }

  @NonNull
  public final View getRoot() {
    // Returns the same object as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public final ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind casts to
    // ConstraintLayout. A parent of attachToParent true with null throws NullPointerException at
    // addView.
    View root = inflater.inflate(2131624121, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaNavBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // id is set before each lookup and read only after a break. For example, if icon_play and
    // loading_progressBar resolve but media_title does not, the message names media_title and
    // player_view is never searched.
    missingId: {
      id = R.id.icon_play;
      ImageView iconPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerControls playerView = (PlayerControls) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentMediaNavBinding(
          (ConstraintLayout) rootView,
          iconPlay, loadingProgressBar, mediaTitle, playerView);
    }
    // getResourceName turns the numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video call layout's controls: six floating action buttons, a plain button, a frame, a
 * recycler view, a constraint barrier and the containerPip row. inflate turns a fixed layout
 * resource into a view tree, and bind walks eleven ids in order. bind stops at the first absent id
 * and reports it by resource name. The nested row is bound as soon as its container is found,
 * before the later lookups run.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the video call screen, rooted at a ConstraintLayout. containerPip is exposed as a
 * nested binding rather than a plain view; all fields are non-null once bind returns.
 */
public final class FragmentVideoCallBinding {
  /**
   * Held privately; getRoot returns it as a View and getRoot_2 as the ConstraintLayout it was cast
   * to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomButtonsBarrier;

  /**
   * Built by RowVideoCallSingleBinding.bind from the container view found during bind.
   */
  @NonNull
  public final RowVideoCallSingleBinding containerPip;

  @NonNull
  public final FloatingActionButton fabDisableCamera;

  @NonNull
  public final FloatingActionButton fabHangUp;

  @NonNull
  public final FloatingActionButton fabMute;

  @NonNull
  public final FloatingActionButton fabPaxList;

  @NonNull
  public final FloatingActionButton fabPip;

  @NonNull
  public final FloatingActionButton fabSwitchCamera;

  @NonNull
  public final Button openEmbed;

  @NonNull
  public final FrameLayout userInteractions;

  @NonNull
  public final RecyclerView videoCallRecyclerView;

  @NonNull
  public final View getRoot() {
    return getRoot_2();
  }

  private FragmentVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomButtonsBarrier,
      @NonNull RowVideoCallSingleBinding containerPip,
      @NonNull FloatingActionButton fabDisableCamera, @NonNull FloatingActionButton fabHangUp,
      @NonNull FloatingActionButton fabMute, @NonNull FloatingActionButton fabPaxList,
      @NonNull FloatingActionButton fabPip, @NonNull FloatingActionButton fabSwitchCamera,
      @NonNull Button openEmbed, @NonNull FrameLayout userInteractions,
      @NonNull RecyclerView videoCallRecyclerView) {
    this.rootView = rootView;
    this.bottomButtonsBarrier = bottomButtonsBarrier;
    this.containerPip = containerPip;
    this.fabDisableCamera = fabDisableCamera;
    this.fabHangUp = fabHangUp;
    this.fabMute = fabMute;
    this.fabPaxList = fabPaxList;
    this.fabPip = fabPip;
    this.fabSwitchCamera = fabSwitchCamera;
    this.openEmbed = openEmbed;
    this.userInteractions = userInteractions;
    this.videoCallRecyclerView = videoCallRecyclerView;
  }

  @NonNull
  public final ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree for the caller to attach later; because no parent is given, the root
    // gets no layout params generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, since attach true would return parent instead of the new
    // root that bind expects; parent still supplies layout params.
    View root = inflater.inflate(2131624148, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before the lookup, so after a break id names the first missing
    // view; if fab_mute is absent, the message names fab_mute and the six later lookups never run.
    missingId: {
      id = R.id.bottom_buttons_barrier;
      Barrier bottomButtonsBarrier =
          (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.container_pip;
      // Kept as a plain View with no cast, since its type matters only to the nested binding built
      // from it below.
      View containerPip = ViewBindings.findChildViewById(rootView, id);
      if (containerPip == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested binding is built even when a later lookup
      // fails and the whole result is discarded.
      RowVideoCallSingleBinding binding_containerPip = RowVideoCallSingleBinding.bind(containerPip);

      id = R.id.fab_disable_camera;
      FloatingActionButton fabDisableCamera =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabDisableCamera == null) {
        break missingId;
      }

      id = R.id.fab_hang_up;
      FloatingActionButton fabHangUp =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabHangUp == null) {
        break missingId;
      }

      id = R.id.fab_mute;
      FloatingActionButton fabMute =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabMute == null) {
        break missingId;
      }

      id = R.id.fab_pax_list;
      FloatingActionButton fabPaxList =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabPaxList == null) {
        break missingId;
      }

      id = R.id.fab_pip;
      FloatingActionButton fabPip =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabPip == null) {
        break missingId;
      }

      id = R.id.fab_switch_camera;
      FloatingActionButton fabSwitchCamera =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSwitchCamera == null) {
        break missingId;
      }

      id = R.id.open_embed;
      Button openEmbed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (openEmbed == null) {
        break missingId;
      }

      id = R.id.user_interactions;
      FrameLayout userInteractions =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInteractions == null) {
        break missingId;
      }

      id = R.id.video_call_recycler_view;
      RecyclerView videoCallRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoCallRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of this layout; otherwise it
      // throws ClassCastException.
      return new FragmentVideoCallBinding((ConstraintLayout) rootView, bottomButtonsBarrier,
          binding_containerPip, fabDisableCamera, fabHangUp, fabMute, fabPaxList, fabPip,
          fabSwitchCamera, openEmbed, userInteractions, videoCallRecyclerView);
    }
    // The resource name gives the message a package:type/entry identifier, ending in
    // id/video_call_recycler_view if that last lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

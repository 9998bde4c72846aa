/*
 * Holds typed references to thirteen views of one inflated layout rooted in a RelativeLayout.
 * These are an AppBarLayout and a CollapsingToolbarLayout, a FrameLayout chart, a ProgressBar, a
 * question LinearLayout with its hint, text and separator, a waiting RelativeLayout, a
 * RecyclerView, and a button, image and title. Both inflate overloads end in bind, which finds
 * every child under the root in a fixed order and builds the instance. The first child not found
 * ends in a NullPointerException naming its resource. No view is wrapped in a child binding, so
 * every field points straight at a view.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.appbar.AppBarLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPushVoteBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout chart;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView questionHint;

  @NonNull
  public final LinearLayout questionLayout;

  /**
   * Kept as a plain View, so bind does no cast for it and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View questionSeparator;

  @NonNull
  public final TextView questionText;

  /**
   * A RelativeLayout child distinct from rootView, found by id rather than taken from the root.
   */
  @NonNull
  public final RelativeLayout rlWaiting;

  @NonNull
  public final RecyclerView votingList;

  @NonNull
  public final Button votingWaitingButton;

  @NonNull
  public final ImageView votingWaitingImage;

  @NonNull
  public final TextView votingWaitingTitle;

  private FragmentPushVoteBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout chart, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ProgressBar progress, @NonNull TextView questionHint,
      @NonNull LinearLayout questionLayout, @NonNull View questionSeparator,
      @NonNull TextView questionText, @NonNull RelativeLayout rlWaiting,
      @NonNull RecyclerView votingList, @NonNull Button votingWaitingButton,
      @NonNull ImageView votingWaitingImage, @NonNull TextView votingWaitingTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chart = chart;
    this.collapsingLayout = collapsingLayout;
    this.progress = progress;
    this.questionHint = questionHint;
    this.questionLayout = questionLayout;
    this.questionSeparator = questionSeparator;
    this.questionText = questionText;
    this.rlWaiting = rlWaiting;
    this.votingList = votingList;
    this.votingWaitingButton = votingWaitingButton;
    this.votingWaitingImage = votingWaitingImage;
    this.votingWaitingTitle = votingWaitingTitle;
  }

  /**
   * Same object as getRootLayout, widened to View.
   */
  @NonNull
  public final View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentPushVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, whose attach flag is always false. The
   * root is added afterwards only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static FragmentPushVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624130, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushVoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Thirteen lookups run top to bottom, and the first null one breaks out with id still naming
    // it. So when several views are absent, only the earliest is reported, for example appbar
    // before chart.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chart;
      FrameLayout chart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Found like any other child under the root; this code does not check that it sits inside
      // appbar.
      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questionHint;
      TextView questionHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionHint == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionSeparator;
      View questionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (questionSeparator == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.rlWaiting;
      RelativeLayout rlWaiting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWaiting == null) {
        break missingId;
      }

      id = R.id.votingList;
      RecyclerView votingList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (votingList == null) {
        break missingId;
      }

      id = R.id.votingWaitingButton;
      Button votingWaitingButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (votingWaitingButton == null) {
        break missingId;
      }

      id = R.id.votingWaitingImage;
      ImageView votingWaitingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (votingWaitingImage == null) {
        break missingId;
      }

      id = R.id.votingWaitingTitle;
      TextView votingWaitingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (votingWaitingTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another class throws a
      // ClassCastException after all thirteen lookups succeed.
      return new FragmentPushVoteBinding((RelativeLayout) rootView, appbar, chart, collapsingLayout,
          progress, questionHint, questionLayout, questionSeparator, questionText, rlWaiting,
          votingList, votingWaitingButton, votingWaitingImage, votingWaitingTitle);
    }
    // getResourceName turns the recorded int id into its full name, so the message shows the
    // resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated feed-topic view tree whose root is a LinearLayout and exposes twenty-one of
 * its views as public final fields, so callers need no id lookups of their own. Both inflate
 * overloads end in bind, the only code that calls the private constructor. bind resolves each
 * child by resource id, checks that it is present, casts it to its declared type and passes the
 * full set to the constructor. An instance holds nothing but these final view references.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import o.PlayerControls;

public final class BlockFeedTopicBinding {
  /**
   * Private and typed as LinearLayout; getRootView returns it with that type, while getRoot hands
   * back the same object as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final View footerBlockLineSeparator;

  @NonNull
  public final View gCenter;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ImageView ivContextualMenu;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSupplementary;

  @NonNull
  public final LinearLayout llAttachments;

  @NonNull
  public final LinearLayout llFooterBlock;

  @NonNull
  public final LinearLayout llInnerBlocks;

  @NonNull
  public final LinearLayout llLeftActions;

  @NonNull
  public final LinearLayout llModeratorFooter;

  @NonNull
  public final LinearLayout llRightActions;

  @NonNull
  public final View moderatorBarBlockLineSeparator;

  @NonNull
  public final PlayerControls pvVideo;

  @NonNull
  public final ConstraintLayout rlImage;

  @NonNull
  public final TextView tvDescription;

  /**
   * Not a child view: bind fills this with the root itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout tvMainLayout;

  @NonNull
  public final TextView tvSupplementary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Delegates to getRootView, so both accessors return the identical object; this one only narrows
   * the declared type to View for callers that need no more.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private BlockFeedTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExpand,
      @NonNull View footerBlockLineSeparator, @NonNull View gCenter,
      @NonNull ProgressBar imageProgress, @NonNull ImageView ivContextualMenu,
      @NonNull ImageView ivImage, @NonNull ImageView ivSupplementary,
      @NonNull LinearLayout llAttachments, @NonNull LinearLayout llFooterBlock,
      @NonNull LinearLayout llInnerBlocks, @NonNull LinearLayout llLeftActions,
      @NonNull LinearLayout llModeratorFooter, @NonNull LinearLayout llRightActions,
      @NonNull View moderatorBarBlockLineSeparator, @NonNull PlayerControls pvVideo,
      @NonNull ConstraintLayout rlImage, @NonNull TextView tvDescription,
      @NonNull LinearLayout tvMainLayout, @NonNull TextView tvSupplementary,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.footerBlockLineSeparator = footerBlockLineSeparator;
    this.gCenter = gCenter;
    this.imageProgress = imageProgress;
    this.ivContextualMenu = ivContextualMenu;
    this.ivImage = ivImage;
    this.ivSupplementary = ivSupplementary;
    this.llAttachments = llAttachments;
    this.llFooterBlock = llFooterBlock;
    this.llInnerBlocks = llInnerBlocks;
    this.llLeftActions = llLeftActions;
    this.llModeratorFooter = llModeratorFooter;
    this.llRightActions = llRightActions;
    this.moderatorBarBlockLineSeparator = moderatorBarBlockLineSeparator;
    this.pvVideo = pvVideo;
    this.rlImage = rlImage;
    this.tvDescription = tvDescription;
    this.tvMainLayout = tvMainLayout;
    this.tvSupplementary = tvSupplementary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static BlockFeedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFeedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which bind needs; a given parent only supplies layout params for that root.
    View root = inflater.inflate(2131623983, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true the parent argument
    // must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if bind throws for a missing child the root
    // still stays in the parent.
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and throws on the first one absent, so no
   * instance is ever built from a partial set. A root that is not a LinearLayout fails with
   * ClassCastException partway through, after tvDescription is found.
   */
  @NonNull
  public static BlockFeedTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btnExpand;
      // A view found under this id but of another class fails here with ClassCastException, not
      // with the missing-view message; the same holds for every cast below.
      TextView btnExpand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.footerBlockLineSeparator;
      View footerBlockLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerBlockLineSeparator == null) {
        break missingId;
      }

      id = R.id.gCenter;
      View gCenter = ViewBindings.findChildViewById(rootView, id);
      if (gCenter == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.ivContextualMenu;
      ImageView ivContextualMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContextualMenu == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSupplementary;
      ImageView ivSupplementary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSupplementary == null) {
        break missingId;
      }

      id = R.id.llAttachments;
      LinearLayout llAttachments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttachments == null) {
        break missingId;
      }

      id = R.id.llFooterBlock;
      LinearLayout llFooterBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooterBlock == null) {
        break missingId;
      }

      id = R.id.llInnerBlocks;
      LinearLayout llInnerBlocks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInnerBlocks == null) {
        break missingId;
      }

      id = R.id.llLeftActions;
      LinearLayout llLeftActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeftActions == null) {
        break missingId;
      }

      id = R.id.llModeratorFooter;
      LinearLayout llModeratorFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llModeratorFooter == null) {
        break missingId;
      }

      id = R.id.llRightActions;
      LinearLayout llRightActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRightActions == null) {
        break missingId;
      }

      id = R.id.moderatorBarBlockLineSeparator;
      View moderatorBarBlockLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moderatorBarBlockLineSeparator == null) {
        break missingId;
      }

      id = R.id.pvVideo;
      PlayerControls pvVideo = (PlayerControls) ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.rlImage;
      ConstraintLayout rlImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tvMainLayout needs no lookup because it is the root, so id is not updated and a failure on
      // this line never reaches the missing-view message.
      LinearLayout tvMainLayout = (LinearLayout) rootView;

      id = R.id.tvSupplementary;
      TextView tvSupplementary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementary == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and tvMainLayout both receive the same root object, cast to LinearLayout a second
      // time.
      return new BlockFeedTopicBinding((LinearLayout) rootView, btnExpand,
          footerBlockLineSeparator, gCenter, imageProgress, ivContextualMenu, ivImage,
          ivSupplementary, llAttachments, llFooterBlock, llInnerBlocks, llLeftActions,
          llModeratorFooter, llRightActions, moderatorBarBlockLineSeparator, pvVideo, rlImage,
          tvDescription, tvMainLayout, tvSupplementary, tvTime, tvTitle);
    }
    // Turns the last id tried into its full resource name for the message; for example, a layout
    // with every view but tvTime stops at that lookup, and the exception names tvTime's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of one comment block in a feed, so callers can reach them
 * without repeated lookups. Either inflate method builds the view hierarchy from a layout resource
 * and passes its root to bind. bind can also be called directly on a view inflated elsewhere. It
 * finds each required child by ID in a fixed order and builds the instance only when every child
 * is present. The first absent child stops the lookups, and bind then throws a
 * NullPointerException naming that child's resource.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import o.PlayerControls;

public final class BlockFeedCommentBinding {
  /**
   * Root of the bound hierarchy, and the same object as the public tvMainLayout field, because
   * bind passes one cast reference for both constructor parameters.
   */
  private final ConstraintLayout rootView;

  public final TextView btnExpand;

  public final View footerBlockLineSeparator;

  public final Guideline gCenter;

  public final ProgressBar imageProgress;

  public final ImageView ivContextualMenu;

  public final ImageView ivImage;

  public final ImageView ivProfile;

  public final ImageView ivSupplementary;

  public final LinearLayout llAttachments;

  public final LinearLayout llFooterBlock;

  public final LinearLayout llInnerBlocks;

  public final LinearLayout llLeftActions;

  public final LinearLayout llModeratorFooter;

  public final LinearLayout llRightActions;

  public final View moderatorBarBlockLineSeparator;

  /**
   * The lookup result is assigned to this PlayerControls type, so a view under R.id.pvVideo of
   * another type fails with ClassCastException at that assignment in bind.
   */
  public final PlayerControls pvVideo;

  public final ConstraintLayout rlImage;

  public final TextView tvComment;

  public final TextView tvInfo;

  /**
   * Not found by ID: bind fills it with the root view itself, so it always refers to the same
   * object as the private rootView.
   */
  public final ConstraintLayout tvMainLayout;

  public final TextView tvName;

  public final TextView tvSupplementary;

  /**
   * bind is the only caller shown, and it reaches this constructor only after each child lookup
   * has returned a non-null view.
   */
  private BlockFeedCommentBinding(ConstraintLayout rootView, TextView btnExpand,
      View footerBlockLineSeparator, Guideline gCenter, ProgressBar imageProgress,
      ImageView ivContextualMenu, ImageView ivImage, ImageView ivProfile,
      ImageView ivSupplementary, LinearLayout llAttachments, LinearLayout llFooterBlock,
      LinearLayout llInnerBlocks, LinearLayout llLeftActions, LinearLayout llModeratorFooter,
      LinearLayout llRightActions, View moderatorBarBlockLineSeparator, PlayerControls pvVideo,
      ConstraintLayout rlImage, TextView tvComment, TextView tvInfo, ConstraintLayout tvMainLayout,
      TextView tvName, TextView tvSupplementary) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.footerBlockLineSeparator = footerBlockLineSeparator;
    this.gCenter = gCenter;
    this.imageProgress = imageProgress;
    this.ivContextualMenu = ivContextualMenu;
    this.ivImage = ivImage;
    this.ivProfile = ivProfile;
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
    this.tvComment = tvComment;
    this.tvInfo = tvInfo;
    this.tvMainLayout = tvMainLayout;
    this.tvName = tvName;
    this.tvSupplementary = tvSupplementary;
  }

  /**
   * Delegates to getRootLayout, so both accessors return the same object, here typed as a plain
   * View.
   */
  public final View getRoot() {
    return getRootLayout();
  }

  // Root view with its concrete layout type.
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a view group itself.
   */
  public static BlockFeedCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is given the parent but never attaches to it, so LayoutInflater uses the parent only
   * to build the root's layout params. Attaching, when asked, is a separate addView call. bind
   * runs in both cases, so the returned binding is the same.
   */
  public static BlockFeedCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131623980, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when a child is absent and the labeled block is left
   * early, id still holds that child's ID for the error message. The first absent child in this
   * order is the one reported: if tvComment and tvName were both missing, the message would name
   * tvComment.
   */
  public static BlockFeedCommentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnExpand;
      TextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.footerBlockLineSeparator;
      View footerBlockLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerBlockLineSeparator == null) {
        break missingId;
      }

      id = R.id.gCenter;
      Guideline gCenter = ViewBindings.findChildViewById(rootView, id);
      if (gCenter == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.ivContextualMenu;
      ImageView ivContextualMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivContextualMenu == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSupplementary;
      ImageView ivSupplementary = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplementary == null) {
        break missingId;
      }

      id = R.id.llAttachments;
      LinearLayout llAttachments = ViewBindings.findChildViewById(rootView, id);
      if (llAttachments == null) {
        break missingId;
      }

      id = R.id.llFooterBlock;
      LinearLayout llFooterBlock = ViewBindings.findChildViewById(rootView, id);
      if (llFooterBlock == null) {
        break missingId;
      }

      id = R.id.llInnerBlocks;
      LinearLayout llInnerBlocks = ViewBindings.findChildViewById(rootView, id);
      if (llInnerBlocks == null) {
        break missingId;
      }

      id = R.id.llLeftActions;
      LinearLayout llLeftActions = ViewBindings.findChildViewById(rootView, id);
      if (llLeftActions == null) {
        break missingId;
      }

      id = R.id.llModeratorFooter;
      LinearLayout llModeratorFooter = ViewBindings.findChildViewById(rootView, id);
      if (llModeratorFooter == null) {
        break missingId;
      }

      id = R.id.llRightActions;
      LinearLayout llRightActions = ViewBindings.findChildViewById(rootView, id);
      if (llRightActions == null) {
        break missingId;
      }

      id = R.id.moderatorBarBlockLineSeparator;
      View moderatorBarBlockLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moderatorBarBlockLineSeparator == null) {
        break missingId;
      }

      id = R.id.pvVideo;
      PlayerControls pvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R.id.rlImage;
      ConstraintLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast here, between the tvInfo and tvName lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before tvName and tvSupplementary are
      // checked, while children missing earlier in the order are still reported first.
      ConstraintLayout tvMainLayout = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSupplementary;
      TextView tvSupplementary = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementary == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and the tvMainLayout parameters.
      return new BlockFeedCommentBinding(tvMainLayout, btnExpand,
          footerBlockLineSeparator, gCenter, imageProgress, ivContextualMenu, ivImage, ivProfile,
          ivSupplementary, llAttachments, llFooterBlock, llInnerBlocks, llLeftActions,
          llModeratorFooter, llRightActions, moderatorBarBlockLineSeparator, pvVideo, rlImage,
          tvComment, tvInfo, tvMainLayout, tvName, tvSupplementary);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

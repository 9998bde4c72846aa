/*
 * Gives typed access to the views of an inline feed block whose root is a LinearLayout. inflate
 * builds the hierarchy from a layout resource and hands its root to bind. bind looks up ten
 * required children by ID in a fixed order and constructs the binding only when all of them are
 * present. The first child found absent stops the lookups, and its resource name goes into the
 * thrown NullPointerException.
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

public final class BlockFeedInlineBinding {
  /**
   * Root view; unlike the comment binding, no public field also holds it, so it is reached only
   * through getRoot or getRootLayout.
   */
  private final LinearLayout rootView;

  public final ProgressBar imageProgress;

  public final ImageView ivCommentImage;

  public final ImageView ivProfile;

  public final LinearLayout llActions;

  public final LinearLayout llInnerBlocks;

  public final ImageView playFullScreenVideo;

  public final ConstraintLayout rlImage;

  public final TextView tvComment;

  public final TextView tvName;

  public final TextView tvTime;

  private BlockFeedInlineBinding(LinearLayout rootView, ProgressBar imageProgress,
      ImageView ivCommentImage, ImageView ivProfile, LinearLayout llActions,
      LinearLayout llInnerBlocks, ImageView playFullScreenVideo, ConstraintLayout rlImage,
      TextView tvComment, TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.imageProgress = imageProgress;
    this.ivCommentImage = ivCommentImage;
    this.ivProfile = ivProfile;
    this.llActions = llActions;
    this.llInnerBlocks = llInnerBlocks;
    this.playFullScreenVideo = playFullScreenVideo;
    this.rlImage = rlImage;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  public final View getRoot() {
    return getRootLayout();
  }

  // Root view with its concrete layout type.
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root into a view
   * group.
   */
  public static BlockFeedInlineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. The root is added with addView
   * only when attachToParent is true, and bind runs in both cases.
   */
  public static BlockFeedInlineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131623982, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlockFeedInlineBinding bind(View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it holds the ID of
    // the absent child. With ivProfile and tvTime both missing, the error names ivProfile, since
    // it is checked third and tvTime last.
    int id;
    missingId: {
      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.ivCommentImage;
      ImageView ivCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentImage == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llInnerBlocks;
      LinearLayout llInnerBlocks = ViewBindings.findChildViewById(rootView, id);
      if (llInnerBlocks == null) {
        break missingId;
      }

      id = R.id.playFullScreenVideo;
      ImageView playFullScreenVideo = ViewBindings.findChildViewById(rootView, id);
      if (playFullScreenVideo == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A missing child is therefore
      // reported before a root that is not a LinearLayout, which throws ClassCastException.
      return new BlockFeedInlineBinding((LinearLayout) rootView, imageProgress, ivCommentImage,
          ivProfile, llActions, llInnerBlocks, playFullScreenVideo, rlImage, tvComment, tvName,
          tvTime);
    }
    // getResourceName converts the stored ID to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

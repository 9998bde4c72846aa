/*
 * Binds a LinearLayout-rooted text block to typed references for nine children. These include a
 * ConstraintLayout Barrier and a plain View used as a side tag. inflate builds the tree from a
 * fixed layout resource, and bind resolves the snake_case ids into camelCase fields. A missing id
 * stops bind with a NullPointerException that names it. BlockTextElevatedBinding also calls this
 * bind on a nested child, so any view with the same children can be bound, not only a freshly
 * inflated one.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.Barrier;

public final class BlockTextBinding implements ViewBinding {
  /**
   * Root of the block, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockBody;

  @NonNull
  public final ImageView blockLeftImage;

  @NonNull
  public final ImageView blockRightImage;

  @NonNull
  public final TextView blockSubtitle;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final ImageView blockTitleImage;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View colouredSideTag;

  /**
   * A Barrier only positions other views, but bind still requires it under its id.
   */
  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final LinearLayout llTexts;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private BlockTextBinding(@NonNull LinearLayout rootView, @NonNull TextView blockBody,
      @NonNull ImageView blockLeftImage, @NonNull ImageView blockRightImage,
      @NonNull TextView blockSubtitle, @NonNull TextView blockTitle,
      @NonNull ImageView blockTitleImage, @NonNull View colouredSideTag,
      @NonNull Barrier leftBarrier, @NonNull LinearLayout llTexts) {
    this.rootView = rootView;
    this.blockBody = blockBody;
    this.blockLeftImage = blockLeftImage;
    this.blockRightImage = blockRightImage;
    this.blockSubtitle = blockSubtitle;
    this.blockTitle = blockTitle;
    this.blockTitleImage = blockTitleImage;
    this.colouredSideTag = colouredSideTag;
    this.leftBarrier = leftBarrier;
    this.llTexts = llTexts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static BlockTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the block's own root for bind.
    View root = inflater.inflate(2131624004, parent, false);
    // Callers asking to attach must pass a parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout with all nine ids beneath it; the nested use in
   * BlockTextElevatedBinding relies on this.
   */
  @NonNull
  public static BlockTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each id maps to the field of the same words in camelCase, e.g. block_body to blockBody;
      // lookups stop at the first null.
      id = R.id.block_body;
      TextView blockBody = ViewBindings.findChildViewById(rootView, id);
      if (blockBody == null) {
        break missingId;
      }

      id = R.id.block_left_image;
      ImageView blockLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (blockLeftImage == null) {
        break missingId;
      }

      id = R.id.block_right_image;
      ImageView blockRightImage = ViewBindings.findChildViewById(rootView, id);
      if (blockRightImage == null) {
        break missingId;
      }

      id = R.id.block_subtitle;
      TextView blockSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (blockSubtitle == null) {
        break missingId;
      }

      id = R.id.block_title;
      TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.block_title_image;
      ImageView blockTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (blockTitleImage == null) {
        break missingId;
      }

      id = R.id.coloured_side_tag;
      View colouredSideTag = ViewBindings.findChildViewById(rootView, id);
      if (colouredSideTag == null) {
        break missingId;
      }

      id = R.id.left_barrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.llTexts;
      LinearLayout llTexts = ViewBindings.findChildViewById(rootView, id);
      if (llTexts == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root of another class throws
      // ClassCastException.
      return new BlockTextBinding((LinearLayout) rootView, blockBody, blockLeftImage,
          blockRightImage, blockSubtitle, blockTitle, blockTitleImage, colouredSideTag, leftBarrier,
          llTexts);
    }
    // A missing block_subtitle, for example, is reported with its full resource name, of the form
    // package:id/block_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a RelativeLayout row and holds direct references to its right-hand image, two text views
 * and coloured side tag view, so callers need not look them up again. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once by the private constructor, so a binding always matches the root it was built from.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;

import android.widget.ImageView;

public final class BlockListRowBinding {
  private final RelativeLayout rootView;

  public final ImageView blockRightImage;

  public final TextView blockSubtitle;

  public final TextView blockTitle;

  public final View colouredSideTag;

  public final View getRoot() {
    return getRootView();
  }

  private BlockListRowBinding(RelativeLayout rootView, ImageView blockRightImage,
      TextView blockSubtitle, TextView blockTitle, View colouredSideTag) {
    this.rootView = rootView;
    this.blockRightImage = blockRightImage;
    this.blockSubtitle = blockSubtitle;
    this.blockTitle = blockTitle;
    this.colouredSideTag = colouredSideTag;
  }

  public final RelativeLayout getRootView() {
    return rootView;
  }

  public static BlockListRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlockListRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // addView then attaches it only when asked, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(2131623992, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlockListRowBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.coloured_side_tag;
      View colouredSideTag = ViewBindings.findChildViewById(rootView, id);
      if (colouredSideTag == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root that is not a RelativeLayout
      // still throws ClassCastException at this cast.
      return new BlockListRowBinding((RelativeLayout) rootView, blockRightImage, blockSubtitle,
          blockTitle, colouredSideTag);
    }
    // Example: if both block_subtitle and block_title are absent, the block is left at
    // block_subtitle, and getResourceName turns that id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

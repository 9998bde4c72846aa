/*
 * Binds an image block layout whose root is a RelativeLayout, exposing one ImageView and one
 * TextView as final fields. inflate produces the view tree and delegates to bind. bind looks up
 * block_image and then block_title, and builds the binding only when both are found. It throws on
 * the first id that is missing.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.ImageView;

public final class BlockImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockImage;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private BlockImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blockImage,
      @NonNull TextView blockTitle) {
    this.rootView = rootView;
    this.blockImage = blockImage;
    this.blockTitle = blockTitle;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static BlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(2131623987, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The field is blockImage but the resource id is block_image; the lookup uses the id, so
      // renaming the field leaves it unaffected.
      id = R.id.block_image;
      ImageView blockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blockImage == null) {
        break missingId;
      }

      id = R.id.block_title;
      TextView blockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new BlockImageBinding((RelativeLayout) rootView, blockImage, blockTitle);
    }
    // Reports the resource name of whichever id was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

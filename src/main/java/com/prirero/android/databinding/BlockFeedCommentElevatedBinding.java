/*
 * Wraps an inflated layout whose root is a CardView and exposes only that root, since bind looks
 * up no children by ID.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

public final class BlockFeedCommentElevatedBinding {
  private final CardView rootView;

  private BlockFeedCommentElevatedBinding(CardView rootView) {
    this.rootView = rootView;
  }

  public final View getRoot() {
    return getRootLayout();
  }

  // Root view with its concrete layout type.
  public final CardView getRootLayout() {
    return rootView;
  }

  public static BlockFeedCommentElevatedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; attaching is a separate
   * addView that runs only when asked.
   */
  public static BlockFeedCommentElevatedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131623981, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is rejected with a NullPointerException whose message is just "rootView"; a
   * non-null view that is not a CardView fails the cast with ClassCastException.
   */
  public static BlockFeedCommentElevatedBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockFeedCommentElevatedBinding((CardView) rootView);
  }
}

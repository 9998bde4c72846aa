/*
 * Binds the elevated feed-topic layout, whose root is a CardView, and exposes only that root, with
 * no child fields. Both inflate overloads finish in bind, which checks the root for null and casts
 * it.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.cardview.widget.CardView;

public final class BlockFeedTopicElevatedBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private BlockFeedTopicElevatedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static BlockFeedTopicElevatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockFeedTopicElevatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131623984, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockFeedTopicElevatedBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for child lookups, which would otherwise fail first; a
    // root that is not a CardView throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockFeedTopicElevatedBinding((CardView) rootView);
  }
}

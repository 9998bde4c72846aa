/*
 * Holds only a CardView root with no child views, so bind does no lookups; both inflate overloads
 * produce the root and end in bind.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

public final class BlockListRowElevatedBinding {
  private final CardView rootView;

  public final View getRoot() {
    return getRootView();
  }

  private BlockListRowElevatedBinding(CardView rootView) {
    this.rootView = rootView;
  }

  public final CardView getRootView() {
    return rootView;
  }

  public static BlockListRowElevatedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlockListRowElevatedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131623993, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlockListRowElevatedBinding bind(View rootView) {
    // A null root fails here with the message rootView, before the CardView cast, which throws
    // ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockListRowElevatedBinding((CardView) rootView);
  }
}

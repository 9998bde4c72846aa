/*
 * Binds the elevated image block layout, whose root is a CardView, and exposes only that root. The
 * inflate overloads pass the inflated view to bind, which null-checks and casts it.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.cardview.widget.CardView;

public final class BlockImageElevatedBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private BlockImageElevatedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static BlockImageElevatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockImageElevatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131623988, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockImageElevatedBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation before the CardView cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockImageElevatedBinding((CardView) rootView);
  }
}

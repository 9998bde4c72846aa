/*
 * Binds the elevated list block layout, whose root is a CardView, and exposes only that root. Both
 * inflate overloads pass the inflated view to bind, which null-checks and casts it.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.cardview.widget.CardView;

public final class BlockListElevatedBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private BlockListElevatedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static BlockListElevatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockListElevatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131623990, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockListElevatedBinding bind(@NonNull View rootView) {
    // A null root is rejected by name here, because no child lookup exists that would fail on it
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockListElevatedBinding((CardView) rootView);
  }
}

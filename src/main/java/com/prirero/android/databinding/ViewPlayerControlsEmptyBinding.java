/*
 * Wraps a layout whose root is a ConstraintLayout and performs no child lookups. inflate creates
 * the view from a fixed resource ID, optionally adds it to a parent, and passes it to bind, which
 * rejects a null root and casts the rest.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This binding has no child fields. Only getRoot() exposes the inflated view, typed as
 * ConstraintLayout.
 */
public final class ViewPlayerControlsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewPlayerControlsEmptyBinding(
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerControlsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerControlsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the ConstraintLayout root and not the
    // parent. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(2131624429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerControlsEmptyBinding bind(@NonNull View rootView) {
    // Fails fast on a null root with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ViewPlayerControlsEmptyBinding(
        (ConstraintLayout) rootView);
  }
}

/*
 * Wraps a layout whose root is a FrameLayout and exposes that frame both as watermark and through
 * getRoot(). inflate creates the view from a fixed resource ID and bind casts it; no child lookup
 * takes place.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WatermarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout watermark;

  private WatermarkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout watermark) {
    this.rootView = rootView;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the FrameLayout itself. Passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(2131624431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // watermark refers to the same object as rootView. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout watermark = (FrameLayout) rootView;

    return new WatermarkBinding((FrameLayout) rootView, watermark);
  }
}

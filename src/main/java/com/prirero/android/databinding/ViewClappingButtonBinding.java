/*
 * Wraps a layout whose root is a MaterialButton. The binding has no child fields, and getRoot()
 * returns the button itself. inflate creates the view and optionally attaches it; bind checks the
 * view for null and casts it.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewClappingButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ViewClappingButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClappingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClappingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the button and not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131624427, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClappingButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" and never reaches the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException.
    return new ViewClappingButtonBinding((MaterialButton) rootView);
  }
}

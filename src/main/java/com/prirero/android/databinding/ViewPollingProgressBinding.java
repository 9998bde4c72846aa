/*
 * Wraps a layout whose root is a ProgressBar. The binding has no child fields, and getRoot()
 * returns the progress bar itself. inflate creates the view and bind checks it for null and casts
 * it.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewPollingProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewPollingProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPollingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPollingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the ProgressBar rather than the parent, then attaches
    // it if requested. A true flag needs a non-null parent.
    View root = inflater.inflate(2131624430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPollingProgressBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new ViewPollingProgressBinding((ProgressBar) rootView);
  }
}

/*
 * Wraps a layout whose root is an appcompat Toolbar and exposes that toolbar both as mainToolbar
 * and through getRoot(). inflate creates the view from a fixed resource ID and bind casts it, with
 * no child lookup.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarFragmentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar mainToolbar;

  private ToolbarFragmentBinding(@NonNull Toolbar rootView, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the Toolbar itself rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131624426, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainToolbar is the root itself. A root that is not an appcompat Toolbar throws
    // ClassCastException here.
    Toolbar mainToolbar = (Toolbar) rootView;

    return new ToolbarFragmentBinding((Toolbar) rootView, mainToolbar);
  }
}

/*
 * Wraps the virtual-session activity layout, whose root view serves directly as the session
 * container; bind does no child lookups and only checks and casts the root.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityVirtualSessionBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ViewGroup virtualSessionContainer;

  private ActivityVirtualSessionBinding(@NonNull ViewGroup rootView,
      @NonNull ViewGroup virtualSessionContainer) {
    this.rootView = rootView;
    this.virtualSessionContainer = virtualSessionContainer;
  }

  @NonNull
  public final ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while inflating, and the view is attached only on
    // request.
    View root = inflater.inflate(2131623967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualSessionBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are one object, so the binding holds the same view under two
    // names.
    ViewGroup virtualSessionContainer = (ViewGroup) rootView;

    return new ActivityVirtualSessionBinding((ViewGroup) rootView, virtualSessionContainer);
  }
}

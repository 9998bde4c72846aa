/*
 * Wraps the header filters layout's root LinearLayout as a ViewBinding, returned by getRoot.
 */
package com.prirero.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The list screen's header filters (header_filters_container in fragment_list_nav): its root.
 */
public final class HeaderFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderFiltersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFiltersBinding bind(@NonNull View rootView) {
    // No child views are looked up; the cast throws ClassCastException when the root is not a
    // LinearLayout.
    return new HeaderFiltersBinding((LinearLayout) rootView);
  }
}

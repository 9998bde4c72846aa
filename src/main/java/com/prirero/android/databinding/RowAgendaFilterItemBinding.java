package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.CheckableView;

/**
 * The layout is a single CheckableView, so root and checkbox are the same object.
 */
public final class RowAgendaFilterItemBinding {
  @NonNull
  private final CheckableView rootView;

  @NonNull
  public final CheckableView checkbox;

  private RowAgendaFilterItemBinding(@NonNull CheckableView rootView,
      @NonNull CheckableView checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @NonNull
  public final View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public final CheckableView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static RowAgendaFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgendaFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the CheckableView itself is returned. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(2131624356, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAgendaFilterItemBinding bind(@NonNull View rootView) {
    // There are no child lookups here. This null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckableView.
    CheckableView checkbox = (CheckableView) rootView;

    return new RowAgendaFilterItemBinding((CheckableView) rootView, checkbox);
  }
}

package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The layout is a single AppCompatCheckBox, so root and checkbox are the same object.
 */
public final class RowAgendaFilterItemBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  private RowAgendaFilterItemBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @NonNull
  public final View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public final AppCompatCheckBox getRoot_2() {
    return rootView;
  }

  @NonNull
  public static RowAgendaFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgendaFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the AppCompatCheckBox itself is returned. parent must be non-null when attachToParent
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

    // Throws ClassCastException if the root is not a AppCompatCheckBox.
    AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView;

    return new RowAgendaFilterItemBinding((AppCompatCheckBox) rootView, checkbox);
  }
}

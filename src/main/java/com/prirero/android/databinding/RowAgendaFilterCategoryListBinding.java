/*
 * Gives typed access to a LinearLayout root and an options LinearLayout inside it. bind looks up
 * options, builds the binding if it is found and otherwise throws a NullPointerException naming
 * the id. Both inflate overloads end in bind, the shorter one with no parent and no attaching.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class RowAgendaFilterCategoryListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout options;

  private RowAgendaFilterCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout options) {
    this.rootView = rootView;
    this.options = options;
  }

  @NonNull
  public final View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public final LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static RowAgendaFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgendaFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when asked for, is done
    // separately so bind always receives this layout's root.
    View root = inflater.inflate(2131624354, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAgendaFilterCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.options;
      LinearLayout options = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new RowAgendaFilterCategoryListBinding((LinearLayout) rootView, options);
    }
    // Reached only through the break, so id always holds R.id.options here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout row holding a FlexboxLayout named options and a showMoreTextView. inflate
 * creates the views and passes the root to bind, which finds options first and showMoreTextView
 * second. An instance is built only when both exist; otherwise the error names whichever lookup
 * failed first.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.flexbox.FlexboxLayout;


public final class RowAgendaFilterCategoryTagsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout options;

  @NonNull
  public final TextView showMoreTextView;

  private RowAgendaFilterCategoryTagsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout options, @NonNull TextView showMoreTextView) {
    this.rootView = rootView;
    this.options = options;
    this.showMoreTextView = showMoreTextView;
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
  public static RowAgendaFilterCategoryTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgendaFilterCategoryTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters but is not attached to here; attaching waits
    // for the check below.
    View root = inflater.inflate(2131624355, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAgendaFilterCategoryTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.options;
      // The cast expects the options view to be a FlexboxLayout; a view of another type there
      // throws ClassCastException instead of the missing-id error.
      FlexboxLayout options = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.showMoreTextView;
      TextView showMoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreTextView == null) {
        break missingId;
      }

      // Example: with options present and showMoreTextView absent, control breaks out with id set
      // to R.id.showMoreTextView instead of reaching this line.
      return new RowAgendaFilterCategoryTagsBinding((LinearLayout) rootView, options,
          showMoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

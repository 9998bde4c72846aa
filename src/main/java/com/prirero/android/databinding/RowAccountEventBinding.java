/*
 * Binds a LinearLayout row with three TextViews (eventName, info, info2) and a trash ImageView
 * into one object with public final fields. inflate creates the views, optionally adds them to a
 * parent, and passes the root to bind. bind checks the four children in the order eventName, info,
 * info2, trash. It stops at the first one not found and throws a NullPointerException that carries
 * that view's resource name.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.LinearLayout;

public final class RowAccountEventBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info2;

  @NonNull
  public final ImageView trash;

  private RowAccountEventBinding(@NonNull LinearLayout rootView, @NonNull TextView eventName,
      @NonNull TextView info, @NonNull TextView info2, @NonNull ImageView trash) {
    this.rootView = rootView;
    this.eventName = eventName;
    this.info = info;
    this.info2 = info2;
    this.trash = trash;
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
  public static RowAccountEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and layout parameters are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624351, parent, false);
    if (attachToParent) {
      // parent is @Nullable but is dereferenced here, so callers must pass a parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_name;
      TextView eventName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the layout root is not
      // a LinearLayout.
      return new RowAccountEventBinding((LinearLayout) rootView, eventName, info, info2, trash);
    }
    // getResourceName turns the int id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

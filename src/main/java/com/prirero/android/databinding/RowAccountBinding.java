/*
 * Holds typed references to a row's root LinearLayout, its account TextView and its trash
 * ImageView, so callers read views from fields instead of searching for them each time. The
 * inflate overloads create the view tree and hand its root to bind. bind looks up each child by id
 * in a fixed order and builds the instance only when both are found; otherwise it throws with the
 * name of the first missing id.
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

public final class RowAccountBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView trash;

  private RowAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull ImageView trash) {
    this.rootView = rootView;
    this.account = account;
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
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so the returned root is the
    // inflated view itself; parent, when given, still supplies layout parameters.
    View root = inflater.inflate(2131624350, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so on a break it names the view that was not found; for
    // example, if account exists but trash does not, the message names trash.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      return new RowAccountBinding((LinearLayout) rootView, account, trash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

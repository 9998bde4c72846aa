/*
 * Holds typed references to the dialog_video_call_pax_list layout: a close FloatingActionButton, a
 * RecyclerView list and a title on a ConstraintLayout root. inflate builds the tree, adds it to
 * parent only when attachToParent is true, and passes the root to bind. bind looks up close, list
 * and title in that order and throws a NullPointerException naming the first absent ID.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogVideoCallPaxListBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton close;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller configures
   * list after binding.
   */
  public final RecyclerView list;

  public final TextView title;

  private DialogVideoCallPaxListBinding(ConstraintLayout rootView,
      FloatingActionButton close, RecyclerView list, TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogVideoCallPaxListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogVideoCallPaxListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_call_pax_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVideoCallPaxListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      FloatingActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogVideoCallPaxListBinding(
          (ConstraintLayout) rootView,
          close, list, title);
    }
    // Reached only through a break. For example, a missing list leaves id as R.id.list, and title
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

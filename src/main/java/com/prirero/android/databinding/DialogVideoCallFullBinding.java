/*
 * Holds typed references to the dialog_video_call_full layout: a leave button and title and
 * subtitle text views on a ConstraintLayout root. inflate creates the tree, adds it to parent only
 * when attachToParent is true, and passes the root to bind. bind checks leave, subtitle and title
 * in that order.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogVideoCallFullBinding {
  private final ConstraintLayout rootView;

  public final Button leave;

  public final TextView subtitle;

  public final TextView title;

  private DialogVideoCallFullBinding(ConstraintLayout rootView,
      Button leave, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.leave = leave;
    this.subtitle = subtitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogVideoCallFullBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogVideoCallFullBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_call_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVideoCallFullBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup so that a break carries out the ID that was not found.
    // If leave and title were both absent, only leave would be reported.
    missingId: {
      id = R.id.leave;
      Button leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found.
      return new DialogVideoCallFullBinding(
          (ConstraintLayout) rootView,
          leave, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

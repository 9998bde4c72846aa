/*
 * Holds typed references to the dialog_video_call_hang_up layout: hang-up and stay buttons plus
 * title and subtitle text views on a ConstraintLayout root. inflate builds the tree and, when
 * asked, adds it to parent before calling bind. bind resolves hang_up, stay, subtitle and title in
 * that order and throws a NullPointerException naming the first one absent.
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

public final class DialogVideoCallHangUpBinding {
  private final ConstraintLayout rootView;

  public final Button hangUp;

  public final Button stay;

  public final TextView subtitle;

  public final TextView title;

  private DialogVideoCallHangUpBinding(ConstraintLayout rootView,
      Button hangUp, Button stay, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.hangUp = hangUp;
    this.stay = stay;
    this.subtitle = subtitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogVideoCallHangUpBinding inflate(LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout params are not
    // generated from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static DialogVideoCallHangUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_call_hang_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVideoCallHangUpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.hang_up;
      Button hangUp = ViewBindings.findChildViewById(rootView, id);
      if (hangUp == null) {
        break missingId;
      }

      id = R.id.stay;
      Button stay = ViewBindings.findChildViewById(rootView, id);
      if (stay == null) {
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

      return new DialogVideoCallHangUpBinding(
          (ConstraintLayout) rootView,
          hangUp, stay, subtitle, title);
    }
    // For example, if stay is missing, id still equals R.id.stay here and the message names that
    // resource; subtitle and title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

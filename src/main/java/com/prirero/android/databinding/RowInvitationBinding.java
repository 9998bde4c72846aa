/*
 * Wraps a row layout with a LinearLayout root and two text views, actcode and name, in an object
 * with final references. Inflation and binding run in sequence: inflate creates the views, and
 * bind finds both children and fails with the missing id if either is absent.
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


public final class RowInvitationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actcode;

  @NonNull
  public final TextView name;

  private RowInvitationBinding(@NonNull LinearLayout rootView, @NonNull TextView actcode,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.actcode = actcode;
    this.name = name;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvitationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.actcode;
      TextView actcode = ViewBindings.findChildViewById(rootView, id);
      if (actcode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both lookups succeeded here. Casting the root requires it to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new RowInvitationBinding((LinearLayout) rootView, actcode, name);
    }
    // Reached only by a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the removable_message_recipient layout, a LinearLayout with a delete ImageButton and a
 * recipient name TextView. inflate passes the inflated root to bind, which resolves delete_button
 * and then recipient_name. The binding is constructed only when both exist and then just keeps
 * these view references for callers.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class RemovableMessageRecipientBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView recipientName;

  /**
   * Private; bind is the only caller, so both child fields are set from successful lookups.
   */
  private RemovableMessageRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull TextView recipientName) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.recipientName = recipientName;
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
  public static RemovableMessageRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovableMessageRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.removable_message_recipient, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The root is added after inflation so that the returned view is
      // the layout root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovableMessageRecipientBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.recipient_name;
      TextView recipientName = ViewBindings.findChildViewById(rootView, id);
      // Reached only after delete_button was found, so a layout missing both views reports
      // delete_button.
      if (recipientName == null) {
        break missingId;
      }

      return new RemovableMessageRecipientBinding((LinearLayout) rootView, deleteButton,
          recipientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reset_app_lock_dialog layout, a LinearLayout with a message TextView and cancel and ok
 * Buttons. Callers create it through inflate or bind. bind looks up app_lock_message, cancel and
 * ok in that order and throws a NullPointerException with the resource name of the first one
 * absent. Otherwise it constructs the binding with all three set.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.LinearLayout;

public final class ResetAppLockDialogBinding {
  /**
   * Set once in the constructor; both getters return this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appLockMessage;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  private ResetAppLockDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appLockMessage,
      @NonNull Button cancel, @NonNull Button ok) {
    this.rootView = rootView;
    this.appLockMessage = appLockMessage;
    this.cancel = cancel;
    this.ok = ok;
  }

  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout as getRoot_2, exposed as View.
    return getRoot_2();
  }

  @NonNull
  public final LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ResetAppLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetAppLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_app_lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetAppLockDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.app_lock_message;
      TextView appLockMessage = ViewBindings.findChildViewById(rootView, id);
      if (appLockMessage == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // All three lookups passed, but a root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new ResetAppLockDialogBinding((LinearLayout) rootView, appLockMessage, cancel, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if cancel is missing, ok is never looked up, and the message ends in ':id/cancel'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

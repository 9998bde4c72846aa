/*
 * Binds a dialog layout with a LinearLayout root to typed references for seven child views: a
 * branding text input, a button panel, cancel and ok buttons, a progress bar, a spacer and a
 * subtitle. A caller either calls inflate, which builds the view tree and passes its root to bind,
 * or calls bind on a tree that already exists. bind resolves every child before it calls the
 * constructor, so a returned binding never holds a null field.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import com.google.android.material.textfield.TextInputEditText;

public final class SetBrandingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText brandingTextInputEditText;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private SetBrandingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText brandingTextInputEditText,
      @NonNull LinearLayout buttonPanel, @NonNull Button cancel, @NonNull Button ok,
      @NonNull ProgressBar progressBar, @NonNull Space spacer, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.brandingTextInputEditText = brandingTextInputEditText;
    this.buttonPanel = buttonPanel;
    this.cancel = cancel;
    this.ok = ok;
    this.progressBar = progressBar;
    this.spacer = spacer;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetBrandingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetBrandingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, because
    // LayoutInflater.inflate with true returns the parent rather than the new root, and bind needs
    // the root. The parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131624406, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetBrandingDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if ok is missing, the buttonPanel and cancel lookups have already passed, id equals
    // R.id.ok, and the message names ok. If two views are missing, the one checked earlier is
    // reported.
    missingId: {
      id = R.id.brandingTextInputEditText;
      TextInputEditText brandingTextInputEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (brandingTextInputEditText == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Even when every child is found, a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new SetBrandingDialogBinding((LinearLayout) rootView, brandingTextInputEditText,
          buttonPanel, cancel, ok, progressBar, spacer, subtitleTextView);
    }
    // Reached only through a break. getResourceName turns the int ID into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

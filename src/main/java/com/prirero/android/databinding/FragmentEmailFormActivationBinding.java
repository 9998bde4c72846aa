/*
 * Wraps a ScrollView-rooted form screen and keeps typed references to its button, title and
 * description text views, form container and a ConstraintLayout. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks each required child in turn and either builds the
 * binding or throws with the name of the first missing ID.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentEmailFormActivationBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * Despite its name this is a ConstraintLayout. bind casts the found view to that class, so the
   * layout must declare it as one.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind, after every reference has been checked for null.
   */
  private FragmentEmailFormActivationBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout formContainer,
      @NonNull ConstraintLayout linearLayout6,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.descriptionTextView = descriptionTextView;
    this.formContainer = formContainer;
    this.linearLayout6 = linearLayout6;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public final View getRoot() {
    return getRootView();
  }

  @NonNull
  public final ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailFormActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailFormActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so that bind always receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(2131624104, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailFormActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.formContainer);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout6);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast succeeds only when the inflated layout's top element is a ScrollView.
      return new FragmentEmailFormActivationBinding((ScrollView) rootView, button, descriptionTextView,
          formContainer, linearLayout6, titleTextView);
    }
    // If formContainer were missing, the three checks before it would pass and the message would
    // end with the resource name of R.id.formContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the no_data_placeholder layout to typed fields for its button and two text views. Both
 * inflate overloads end in bind. bind looks up each child by ID and builds the object through the
 * private constructor only when all three are found, so the public fields are never null on an
 * instance.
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

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NoDataPlaceholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button noDataButton;

  @NonNull
  public final TextView noDataDescription;

  @NonNull
  public final TextView noDataTitle;

  /**
   * Private, so bind is the only place an instance is made.
   */
  private NoDataPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull Button noDataButton,
      @NonNull TextView noDataDescription, @NonNull TextView noDataTitle) {
    this.rootView = rootView;
    this.noDataButton = noDataButton;
    this.noDataDescription = noDataDescription;
    this.noDataTitle = noDataTitle;
  }

  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public final ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static NoDataPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs. Passing true would
    // return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.no_data_placeholder, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.no_data_button;
      Button noDataButton = ViewBindings.findChildViewById(rootView, id);
      if (noDataButton == null) {
        break missingId;
      }

      id = R.id.no_data_description;
      TextView noDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (noDataDescription == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new NoDataPlaceholderBinding((ConstraintLayout) rootView, noDataButton, noDataDescription,
          noDataTitle);
    }
    // Example: if the button and description resolve but no_data_title does not, id still holds
    // R.id.no_data_title, and the message ends in its resource name, such as ':id/no_data_title'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the participant_row layout to avatar, description, divider, name and overflow fields under
 * a LinearLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves the five children by ID in that order and builds the binding only if all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class PersonLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView description;

  /**
   * Declared as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView overflow;

  private PersonLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView description, @NonNull View divider, @NonNull TextView name,
      @NonNull ImageView overflow) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.description = description;
    this.divider = divider;
    this.name = name;
    this.overflow = overflow;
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
  public static PersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is participant_row, and bind expects all five child IDs to be defined in
    // it.
    View root = inflater.inflate(R.layout.participant_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // Example: with avatar and description present but no divider, control leaves the block here
      // with id set to R.id.divider, and name and overflow are never searched.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      // All five references are non-null at this point, matching the @NonNull fields.
      return new PersonLayoutBinding((LinearLayout) rootView, avatar, description, divider, name,
          overflow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

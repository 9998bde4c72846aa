/*
 * Binds a person row to final fields: a LinearLayout with an image, an arrow image and text for
 * title, subtitle and position. inflate creates the views and hands the root to bind, which looks
 * up five children by id and reuses the root itself as the container field. Binding fails with the
 * id of the first child not found.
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

public final class RowPersonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView position;

  /**
   * Refers to the same view as getRoot(), because bind assigns the root to it instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout rowPersonContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RowPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageArrow, @NonNull TextView position,
      @NonNull LinearLayout rowPersonContainer, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageArrow = imageArrow;
    this.position = position;
    this.rowPersonContainer = rowPersonContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only, and attachToRoot false leaves adding to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.row_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order image, image_arrow, position, subtitle, title. A break leaves id on
    // the first one missing for the message below.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root. This cast, like the one below,
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout rowPersonContainer = (LinearLayout) rootView;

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

      return new RowPersonBinding((LinearLayout) rootView, image, imageArrow, position,
          rowPersonContainer, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

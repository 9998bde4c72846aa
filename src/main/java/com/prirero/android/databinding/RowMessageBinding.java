/*
 * Gives typed access to a message row, a LinearLayout with two images and three text views for
 * body, time and title. inflate produces the view tree and passes it to bind, which resolves all
 * five children by id once so callers need no further lookups. A missing child stops binding with
 * an exception naming its id.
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

public final class RowMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView imageOrb;

  @NonNull
  public final ImageView imageSender;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private RowMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull ImageView imageOrb, @NonNull ImageView imageSender, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.imageOrb = imageOrb;
    this.imageSender = imageSender;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but the root is not attached yet,
    // which lets the caller decide through attachToParent.
    View root = inflater.inflate(R.layout.row_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order body, image_orb, image_sender, time, title. The first null ends the
    // block with id still holding that view's id.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.image_orb;
      ImageView imageOrb = ViewBindings.findChildViewById(rootView, id);
      if (imageOrb == null) {
        break missingId;
      }

      id = R.id.image_sender;
      ImageView imageSender = ViewBindings.findChildViewById(rootView, id);
      if (imageSender == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups passed. The root must be a LinearLayout for this cast to succeed.
      return new RowMessageBinding((LinearLayout) rootView, body, imageOrb, imageSender, time, title);
    }
    // getResourceName gives the id's full package:type/entry form, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

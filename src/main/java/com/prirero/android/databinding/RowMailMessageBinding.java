/*
 * Exposes a mail row through final fields: a RelativeLayout with text for title, subtitle, body
 * and time, two images and a nested LinearLayout. inflate creates the tree and hands the root to
 * bind, which looks up all seven children in a fixed order and stops at the first one missing. The
 * binding is only built once every lookup succeeds, so none of its fields is null.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class RowMailMessageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageOrb;

  /**
   * A container inside the row rather than a leaf view. Its lookup is assigned to a LinearLayout,
   * so a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mailText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private RowMailMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull ImageView imageArrow, @NonNull ImageView imageOrb, @NonNull LinearLayout mailText,
      @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.imageArrow = imageArrow;
    this.imageOrb = imageOrb;
    this.mailText = mailText;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout parameters, and attaching
    // happens next when requested.
    View root = inflater.inflate(R.layout.row_mail_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMailMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order body, image_arrow, image_orb, mail_text, subtitle, time, title. If
    // body and image_arrow exist but image_orb does not, the block exits there and the message
    // names image_orb, even if later views are also absent.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_orb;
      ImageView imageOrb = ViewBindings.findChildViewById(rootView, id);
      if (imageOrb == null) {
        break missingId;
      }

      id = R.id.mail_text;
      LinearLayout mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      return new RowMailMessageBinding((RelativeLayout) rootView, body, imageArrow, imageOrb,
          mailText, subtitle, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout lacking a required id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

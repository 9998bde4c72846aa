/*
 * Binds a CardView-rooted meeting block whose seventeen public view fields cover layouts, text
 * views and image views for title, date, time and location, plus a status image. inflate routes to
 * bind, which looks up sixteen children by id one after another and stops at the first one not
 * found, reporting it by resource name. rootCardView is not looked up; it is the root cast to
 * CardView, so it and rootView always refer to the same object. Every field is final and set once
 * by the private constructor, which only bind calls.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class BlockMeetingBinding {
  private final CardView rootView;

  public final LinearLayout blockMeetingLayout;

  public final ImageView dateImageView;

  public final LinearLayout dateLinearLayout;

  public final TextView dateTextView;

  public final LinearLayout detailsLinearLayout;

  public final LinearLayout leftLinearLayout;

  public final ImageView locationImageView;

  public final LinearLayout locationLinearLayout;

  public final TextView locationTextView;

  public final LinearLayout rightLinearLayout;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  public final CardView rootCardView;

  public final ImageView statusImageView;

  public final ImageView timeImageView;

  public final LinearLayout timeLinearLayout;

  public final TextView timeTextView;

  public final LinearLayout titleLinearLayout;

  public final TextView titleTextView;

  public final View getRoot() {
    return getRootView();
  }

  /**
   * Argument order must match the single call in bind; many parameters share a type, so swapping
   * two of them would still compile and silently bind the wrong views.
   */
  private BlockMeetingBinding(CardView rootView, LinearLayout blockMeetingLayout,
      ImageView dateImageView, LinearLayout dateLinearLayout, TextView dateTextView,
      LinearLayout detailsLinearLayout, LinearLayout leftLinearLayout, ImageView locationImageView,
      LinearLayout locationLinearLayout, TextView locationTextView, LinearLayout rightLinearLayout,
      CardView rootCardView, ImageView statusImageView, ImageView timeImageView,
      LinearLayout timeLinearLayout, TextView timeTextView, LinearLayout titleLinearLayout,
      TextView titleTextView) {
    this.rootView = rootView;
    this.blockMeetingLayout = blockMeetingLayout;
    this.dateImageView = dateImageView;
    this.dateLinearLayout = dateLinearLayout;
    this.dateTextView = dateTextView;
    this.detailsLinearLayout = detailsLinearLayout;
    this.leftLinearLayout = leftLinearLayout;
    this.locationImageView = locationImageView;
    this.locationLinearLayout = locationLinearLayout;
    this.locationTextView = locationTextView;
    this.rightLinearLayout = rightLinearLayout;
    this.rootCardView = rootCardView;
    this.statusImageView = statusImageView;
    this.timeImageView = timeImageView;
    this.timeLinearLayout = timeLinearLayout;
    this.timeTextView = timeTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
  }

  public final CardView getRootView() {
    return rootView;
  }

  public static BlockMeetingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlockMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; the CardView is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(2131623994, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlockMeetingBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.blockMeetingLayout;
      LinearLayout blockMeetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockMeetingLayout == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.dateLinearLayout;
      LinearLayout dateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.detailsLinearLayout;
      LinearLayout detailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.leftLinearLayout;
      LinearLayout leftLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLinearLayout == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationLinearLayout;
      LinearLayout locationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLinearLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.rightLinearLayout;
      LinearLayout rightLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLinearLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // once the first ten lookups have succeeded, instead of reaching the missing-id message.
      CardView rootCardView = (CardView) rootView;

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.timeImageView;
      ImageView timeImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeImageView == null) {
        break missingId;
      }

      id = R.id.timeLinearLayout;
      LinearLayout timeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLinearLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again here; this passes whenever the earlier cast did.
      return new BlockMeetingBinding((CardView) rootView, blockMeetingLayout, dateImageView,
          dateLinearLayout, dateTextView, detailsLinearLayout, leftLinearLayout, locationImageView,
          locationLinearLayout, locationTextView, rightLinearLayout, rootCardView, statusImageView,
          timeImageView, timeLinearLayout, timeTextView, titleLinearLayout, titleTextView);
    }
    // id still holds the value set just before the failing lookup; for example, if timeTextView is
    // absent but everything before it exists, the message names timeTextView even when
    // titleTextView is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

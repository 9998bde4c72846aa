/*
 * Binds a RelativeLayout agenda row made of start and end time, title and subtitle TextViews, two
 * FlexboxLayouts for images and tags, and a registeredCheck ImageView. rowAgendaContainer is the
 * root view cast again, not a lookup, so it always equals what getRoot_2 returns. Callers use
 * inflate to create and optionally attach the views, or bind on an existing root. bind checks the
 * children in field order and throws a NullPointerException naming the first one absent, so an
 * instance exists only with every field set.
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
import com.google.android.flexbox.FlexboxLayout;

import android.widget.RelativeLayout;

public final class RowAgendaRegularBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FlexboxLayout imagesLayout;

  @NonNull
  public final ImageView registeredCheck;

  @NonNull
  public final RelativeLayout rowAgendaContainer;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView title;

  private RowAgendaRegularBinding(@NonNull RelativeLayout rootView, @NonNull TextView endTime,
      @NonNull FlexboxLayout imagesLayout, @NonNull ImageView registeredCheck,
      @NonNull RelativeLayout rowAgendaContainer, @NonNull TextView startTime,
      @NonNull TextView subtitle, @NonNull FlexboxLayout tagsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.imagesLayout = imagesLayout;
    this.registeredCheck = registeredCheck;
    this.rowAgendaContainer = rowAgendaContainer;
    this.startTime = startTime;
    this.subtitle = subtitle;
    this.tagsLayout = tagsLayout;
    this.title = title;
  }

  @NonNull
  public final View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public final RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static RowAgendaRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the row is created without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgendaRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this row's RelativeLayout, not parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(2131624358, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAgendaRegularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.imagesLayout;
      // Both imagesLayout and tagsLayout must be FlexboxLayout instances, or the cast throws
      // ClassCastException before any missing-id message.
      FlexboxLayout imagesLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.registeredCheck;
      ImageView registeredCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (registeredCheck == null) {
        break missingId;
      }

      // Taken from the root instead of looked up among children; if the root is not a
      // RelativeLayout this throws ClassCastException, which only happens after endTime,
      // imagesLayout and registeredCheck were found.
      RelativeLayout rowAgendaContainer = (RelativeLayout) rootView;

      id = R.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      FlexboxLayout tagsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here; the same object becomes both rootView and
      // rowAgendaContainer.
      return new RowAgendaRegularBinding((RelativeLayout) rootView, endTime, imagesLayout,
          registeredCheck, rowAgendaContainer, startTime, subtitle, tagsLayout, title);
    }
    // Example: if every view but tagsLayout is present, the break leaves id at R.id.tagsLayout and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

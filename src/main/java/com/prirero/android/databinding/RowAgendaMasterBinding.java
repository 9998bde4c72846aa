/*
 * Holds references to a RelativeLayout agenda row with start and end time, title and subtitle
 * TextViews, an expand/collapse ImageView, a LinearLayout list and a ProgressBar.
 * rowAgendaContainer is not a separate child: it is the root itself, so it and getRoot_2 return
 * the same view. bind looks up the children in field order, casting the root as rowAgendaContainer
 * between the progressBar and startTime lookups, and throws naming the first missing id. inflate
 * only creates the views and optionally attaches them before calling bind.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class RowAgendaMasterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView expandCollapse;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rowAgendaContainer;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RowAgendaMasterBinding(@NonNull RelativeLayout rootView, @NonNull TextView endTime,
      @NonNull ImageView expandCollapse, @NonNull LinearLayout list,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rowAgendaContainer,
      @NonNull TextView startTime, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.expandCollapse = expandCollapse;
    this.list = list;
    this.progressBar = progressBar;
    this.rowAgendaContainer = rowAgendaContainer;
    this.startTime = startTime;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public final View getRoot() {
    // getRoot returns the root typed as View and getRoot_2 the same object as RelativeLayout; both
    // read the one field.
    return getRoot_2();
  }

  @NonNull
  public final RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static RowAgendaMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgendaMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row root that bind expects, not
    // parent.
    View root = inflater.inflate(2131624357, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAgendaMasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.expandCollapse;
      ImageView expandCollapse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast sits between lookups. With a non-RelativeLayout root, a missing endTime,
      // expandCollapse, list or progressBar is reported first, but with a missing startTime,
      // subtitle or title, ClassCastException is thrown here before the missing view can be
      // reported.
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

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowAgendaMasterBinding((RelativeLayout) rootView, endTime, expandCollapse, list,
          progressBar, rowAgendaContainer, startTime, subtitle, title);
    }
    // id still holds the lookup that failed; the cast step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

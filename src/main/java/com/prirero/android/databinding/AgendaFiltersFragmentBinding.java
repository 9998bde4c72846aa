/*
 * Binds the agenda filter screen, whose root is a ScrollView. inflate loads the layout, and bind
 * finds the bottom bar, the apply button, the clear-all text and the list that holds the filters.
 * The root itself is exposed again as agendaFiltersSV. The first view that cannot be found stops
 * the lookup, and its resource name is reported in a NullPointerException.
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


public final class AgendaFiltersFragmentBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout agendaFilterBottomBar;

  @NonNull
  public final Button agendaFiltersApply;

  @NonNull
  public final TextView agendaFiltersClearAll;

  @NonNull
  public final ScrollView agendaFiltersSV;

  @NonNull
  public final LinearLayout filtersList;

  private AgendaFiltersFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout agendaFilterBottomBar, @NonNull Button agendaFiltersApply,
      @NonNull TextView agendaFiltersClearAll, @NonNull ScrollView agendaFiltersSV,
      @NonNull LinearLayout filtersList) {
    this.rootView = rootView;
    this.agendaFilterBottomBar = agendaFilterBottomBar;
    this.agendaFiltersApply = agendaFiltersApply;
    this.agendaFiltersClearAll = agendaFiltersClearAll;
    this.agendaFiltersSV = agendaFiltersSV;
    this.filtersList = filtersList;
  }

  @NonNull
  public final ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater derive layout params;
    // attachment happens below only when asked.
    View root = inflater.inflate(2131623968, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaFiltersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves the id of the view that was missing for
    // the message below.
    missingId: {
      id = R.id.agenda_filter_bottom_bar;
      LinearLayout agendaFilterBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (agendaFilterBottomBar == null) {
        break missingId;
      }

      id = R.id.agenda_filters_apply;
      Button agendaFiltersApply = ViewBindings.findChildViewById(rootView, id);
      if (agendaFiltersApply == null) {
        break missingId;
      }

      id = R.id.agenda_filters_clear_all;
      TextView agendaFiltersClearAll = ViewBindings.findChildViewById(rootView, id);
      if (agendaFiltersClearAll == null) {
        break missingId;
      }

      // The ScrollView is the root itself, so it cannot be missing; a root of another type throws
      // ClassCastException here, before filtersList is checked.
      ScrollView agendaFiltersSV = (ScrollView) rootView;

      id = R.id.filtersList;
      LinearLayout filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      return new AgendaFiltersFragmentBinding((ScrollView) rootView, agendaFilterBottomBar,
          agendaFiltersApply, agendaFiltersClearAll, agendaFiltersSV, filtersList);
    }
    // id still holds the last value set in the block, which is the view whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

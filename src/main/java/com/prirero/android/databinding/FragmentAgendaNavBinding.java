/*
 * Binds fragment_agenda_nav, exposing the calendar frame, session pager, filter chip, loading
 * indicator and no-data views under its refreshable root as typed fields. bind resolves seven
 * children in a fixed order and only then casts the root to SwipeRefreshLayout, using it both as
 * root and as swipeRefreshLayout. The inflate overloads inflate without attaching, optionally add
 * the tree to the parent, and hand it to bind.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import o.FilterChip;

/**
 * Binding for fragment_agenda_nav, rooted at a SwipeRefreshLayout. swipeRefreshLayout is that same
 * root, not a separate child view.
 */
public final class FragmentAgendaNavBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CoordinatorLayout agendaCL;

  @NonNull
  public final FilterChip appliedFiltersChip;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView noDataDescription;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final ViewPager sessionsPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAgendaNavBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CoordinatorLayout agendaCL, @NonNull FilterChip appliedFiltersChip,
      @NonNull FrameLayout flCalendar, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView noDataDescription, @NonNull ImageView noDataImage,
      @NonNull ViewPager sessionsPager, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.agendaCL = agendaCL;
    this.appliedFiltersChip = appliedFiltersChip;
    this.flCalendar = flCalendar;
    this.loadingProgressBar = loadingProgressBar;
    this.noDataDescription = noDataDescription;
    this.noDataImage = noDataImage;
    this.sessionsPager = sessionsPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The parent is used only for layout params, and
    // addView below attaches when asked; attachToParent true with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.fragment_agenda_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaNavBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order of checks: agendaCL, appliedFiltersChip, flCalendar, loading_progressBar,
    // noDataDescription, noDataImage, sessions_pager. With flCalendar and sessions_pager both
    // absent, flCalendar is reported.
    missingId: {
      id = R.id.agendaCL;
      CoordinatorLayout agendaCL = ViewBindings.findChildViewById(rootView, id);
      if (agendaCL == null) {
        break missingId;
      }

      id = R.id.appliedFiltersChip;
      // The generic return of findChildViewById is cast on assignment, so a view under this ID
      // that is not a FilterChip throws ClassCastException rather than being reported missing.
      FilterChip appliedFiltersChip = ViewBindings.findChildViewById(rootView, id);
      if (appliedFiltersChip == null) {
        break missingId;
      }

      id = R.id.flCalendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      // Field names are camelCase forms of the IDs, so loading_progressBar becomes
      // loadingProgressBar and sessions_pager becomes sessionsPager. Renaming an ID in the layout
      // changes the R.id constant referenced here.
      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.noDataDescription;
      TextView noDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (noDataDescription == null) {
        break missingId;
      }

      id = R.id.noDataImage;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.sessions_pager;
      ViewPager sessionsPager = ViewBindings.findChildViewById(rootView, id);
      if (sessionsPager == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type is detected.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // rootView is cast again and passed twice. swipeRefreshLayout and the root are one object,
      // and the cast above already succeeded.
      return new FragmentAgendaNavBinding((SwipeRefreshLayout) rootView, agendaCL, appliedFiltersChip,
          flCalendar, loadingProgressBar, noDataDescription, noDataImage, sessionsPager,
          swipeRefreshLayout);
    }
    // The resource name in the message is that of the first missing child in the lookup order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

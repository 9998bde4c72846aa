/*
 * Binds a RelativeLayout-rooted event list screen and keeps typed references to twenty-one
 * children. These include an app bar with a collapsing toolbar and toolbar, a card with the
 * current event's image, label, title, dates and location, a swipe-refresh wrapper, a recycler
 * list, a filter layout, an add button, an error text and a search bar with back, close and text
 * controls. inflate builds the tree and calls bind. bind looks up each child in declaration order
 * and either constructs the binding or throws for the first missing ID.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prirero.android.eventlist.view.EventListFilterLayout;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentEventsBinding {
  /**
   * The root here is a RelativeLayout, so getRootView returns that type and bind casts the root to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Outer card for the current-event block; the text, image and container fields below are found
   * separately by ID, so each must also be present in the layout.
   */
  @NonNull
  public final CardView currentEventCard;

  @NonNull
  public final TextView currentEventDates;

  @NonNull
  public final ImageView currentEventImage;

  @NonNull
  public final TextView currentEventLabel;

  @NonNull
  public final TextView currentEventLocation;

  @NonNull
  public final TextView currentEventTitle;

  @NonNull
  public final FloatingActionButton eventListAdd;

  @NonNull
  public final SwipeRefreshLayout eventListRefresh;

  @NonNull
  public final Toolbar eventsToolbar;

  /**
   * Typed as the app's own EventListFilterLayout. The cast in bind fails with ClassCastException
   * if the layout puts another view class under this ID.
   */
  @NonNull
  public final EventListFilterLayout filterControls;

  /**
   * These three LinearLayouts are the containers around the current-event rows; they are fetched
   * as their own fields, separately from the TextViews they hold.
   */
  @NonNull
  public final LinearLayout llCurrentEvent;

  @NonNull
  public final LinearLayout llCurrentEventDates;

  @NonNull
  public final LinearLayout llCurrentEventLocation;

  /**
   * Required like every other field: if the layout omits this ID, bind throws before any binding
   * exists.
   */
  @NonNull
  public final TextView noInstanceError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ImageView searchClose;

  /**
   * Container for the search bar; searchBack, searchClose and searchText are bound as separate
   * fields, not reached through this one.
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final EditText searchText;

  /**
   * Receives all twenty-one children plus the root. bind is the only caller, so none of the
   * references can be null.
   */
  private FragmentEventsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CardView currentEventCard, @NonNull TextView currentEventDates,
      @NonNull ImageView currentEventImage, @NonNull TextView currentEventLabel,
      @NonNull TextView currentEventLocation, @NonNull TextView currentEventTitle,
      @NonNull FloatingActionButton eventListAdd, @NonNull SwipeRefreshLayout eventListRefresh,
      @NonNull Toolbar eventsToolbar, @NonNull EventListFilterLayout filterControls,
      @NonNull LinearLayout llCurrentEvent, @NonNull LinearLayout llCurrentEventDates,
      @NonNull LinearLayout llCurrentEventLocation, @NonNull TextView noInstanceError,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchBack,
      @NonNull ImageView searchClose, @NonNull FrameLayout searchLayout,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.currentEventCard = currentEventCard;
    this.currentEventDates = currentEventDates;
    this.currentEventImage = currentEventImage;
    this.currentEventLabel = currentEventLabel;
    this.currentEventLocation = currentEventLocation;
    this.currentEventTitle = currentEventTitle;
    this.eventListAdd = eventListAdd;
    this.eventListRefresh = eventListRefresh;
    this.eventsToolbar = eventsToolbar;
    this.filterControls = filterControls;
    this.llCurrentEvent = llCurrentEvent;
    this.llCurrentEventDates = llCurrentEventDates;
    this.llCurrentEventLocation = llCurrentEventLocation;
    this.noInstanceError = noInstanceError;
    this.recyclerView = recyclerView;
    this.searchBack = searchBack;
    this.searchClose = searchClose;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  /**
   * Widens the RelativeLayout root to View for callers that need only the base type.
   */
  @NonNull
  public final View getRoot() {
    return getRootView();
  }

  @NonNull
  public final RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params; the caller has to add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can size the root from the parent's layout params;
    // actual attachment waits for the explicit addView below.
    View root = inflater.inflate(2131624108, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the views are found the same way whether or not the
    // root was added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is the only data the error path
    // after the block uses.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters. When several IDs are missing,
      // only the first in this order is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.currentEventCard;
      CardView currentEventCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.currentEventCard);
      if (currentEventCard == null) {
        break missingId;
      }

      id = R.id.currentEventDates;
      TextView currentEventDates = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentEventDates);
      if (currentEventDates == null) {
        break missingId;
      }

      id = R.id.currentEventImage;
      ImageView currentEventImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.currentEventImage);
      if (currentEventImage == null) {
        break missingId;
      }

      id = R.id.currentEventLabel;
      TextView currentEventLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentEventLabel);
      if (currentEventLabel == null) {
        break missingId;
      }

      id = R.id.currentEventLocation;
      TextView currentEventLocation = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentEventLocation);
      if (currentEventLocation == null) {
        break missingId;
      }

      id = R.id.currentEventTitle;
      TextView currentEventTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentEventTitle);
      if (currentEventTitle == null) {
        break missingId;
      }

      // The add button, refresh wrapper and toolbar are required like the card views; a missing
      // one stops binding even though the earlier card lookups succeeded.
      id = R.id.event_list_add;
      FloatingActionButton eventListAdd = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.event_list_add);
      if (eventListAdd == null) {
        break missingId;
      }

      id = R.id.event_list_refresh;
      SwipeRefreshLayout eventListRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.event_list_refresh);
      if (eventListRefresh == null) {
        break missingId;
      }

      id = R.id.events_toolbar;
      Toolbar eventsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.events_toolbar);
      if (eventsToolbar == null) {
        break missingId;
      }

      // The cast is evaluated only after findChildViewById returns, so a view of the wrong class
      // fails here with ClassCastException, not through the null branch.
      id = R.id.filterControls;
      EventListFilterLayout filterControls = (EventListFilterLayout) ViewBindings.findChildViewById(rootView, R.id.filterControls);
      if (filterControls == null) {
        break missingId;
      }

      id = R.id.llCurrentEvent;
      LinearLayout llCurrentEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCurrentEvent);
      if (llCurrentEvent == null) {
        break missingId;
      }

      id = R.id.llCurrentEventDates;
      LinearLayout llCurrentEventDates = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCurrentEventDates);
      if (llCurrentEventDates == null) {
        break missingId;
      }

      id = R.id.llCurrentEventLocation;
      LinearLayout llCurrentEventLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCurrentEventLocation);
      if (llCurrentEventLocation == null) {
        break missingId;
      }

      id = R.id.no_instance_error;
      TextView noInstanceError = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_instance_error);
      if (noInstanceError == null) {
        break missingId;
      }

      // The list is found the same way as the other children; the refresh wrapper found earlier
      // does not change how it is searched.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ImageView searchBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.searchBack);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchClose;
      ImageView searchClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.searchClose);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      FrameLayout searchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      // searchText is the last check; reaching its null branch means all twenty earlier children
      // were found.
      id = R.id.searchText;
      EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, R.id.searchText);
      if (searchText == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded here. The only remaining failure is the cast, which
      // requires a RelativeLayout root.
      return new FragmentEventsBinding((RelativeLayout) rootView, appBarLayout, collapsingToolbar,
          currentEventCard, currentEventDates, currentEventImage, currentEventLabel,
          currentEventLocation, currentEventTitle, eventListAdd, eventListRefresh, eventsToolbar,
          filterControls, llCurrentEvent, llCurrentEventDates, llCurrentEventLocation,
          noInstanceError, recyclerView, searchBack, searchClose, searchLayout, searchText);
    }
    // For example, if searchLayout and searchText were both absent, id would be R.id.searchLayout,
    // because it is checked first, and the message would end with that resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

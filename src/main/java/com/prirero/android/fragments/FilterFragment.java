/*
 * Screen that shows the filters of a FiltersDocument from its arguments as an expandable list of
 * checkable choices and hands the selection back to the previous navigation destination.
 * onCreateView builds the list adapter from the document's available filters and selected choices,
 * and each child click updates the adapter and marks that a filter changed. The toolbar menu's
 * Done and Clear all items both end in saveFiltersAndPopBack. It saves the view, sends an
 * analytics event, writes the adapter's checked choices into the document, stores the document in
 * the previous back-stack entry's saved state, and pops back.
 */
package com.prirero.android.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bosch.boschevent.R;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ContrastModeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.Filter;
import com.prirero.android.models.FiltersDocument;
import com.prirero.android.patched.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import o.AnalyticsTracker;
import o.JsonToken;
import o.JsonGeneratorImpl;
import o.FilterViews;
import timber.log.Timber;
import o._startNegativeNumber;

public class FilterFragment extends CoreFragment {

    public FilterFragment() {
        super();
    }

    private static final String TAG = FilterFragment.class.getSimpleName();
    FilterViews view;
    private JsonGeneratorImpl filtersAdapter;
    private FiltersDocument filtersDoc;
    private boolean isAFilterModified;

    /**
     * The document is optional. Without it, the screen shows an empty list and nothing is handed
     * back on save.
     */
    public static Bundle filterArgs(String navFragmentUnderFilteringId, @Nullable FiltersDocument docOfFiltersWithChoices) {
        Bundle bundle = new Bundle();
        bundle.putString(CoreFragment.KEY_NAV_FRAGMENT_UNDER_FILTERING_ID, navFragmentUnderFilteringId);
        if (docOfFiltersWithChoices != null) {
            bundle.putSerializable("doc_of_filters_with_choices", docOfFiltersWithChoices);
        }
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the toolbar on, overriding the flag that super.onCreate read from the arguments
        // or saved state. The options menu is inflated into that toolbar.
        hasToolbar = true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first because Toolbar.inflateMenu appends items, and without this
        // the Done and Clear all items would repeat each time the menu is recreated.
        clearMenu();
        super.onCreateOptionsMenu(menu, inflater);

        inflateActionBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflateFragmentView(inflater, container, R.layout.fragment_filters);

        // Enables onCreateOptionsMenu, which is where the toolbar menu gets inflated.
        setHasOptionsMenu(true);

        view = new FilterViews(rootView);

        // Set background colour
        ContrastModeHelper contrastModeHelper = view.contrastHelper;
        boolean isContrastModeEnabled = contrastModeHelper.getAppearance() != ContrastModeHelper.Appearance.Default;
        // With the Default appearance, the layout's own backgrounds are kept.
        if (isContrastModeEnabled) {
            view.holder.root.findViewById(R.id.filtersCL).setBackgroundColor(contrastModeHelper.resolveColor(ContrastModeColor.Background3, Color.BLACK));
            view.holder.root.findViewById(R.id.filters_list).setBackgroundColor(contrastModeHelper.resolveColor(ContrastModeColor.Background3, Color.BLACK));
        }

        filtersDoc = getFiltersDoc();

        FragmentActivity context = getActivity();
        // A missing document or missing lists fall back to empty collections, so the adapter never
        // receives null.
        ArrayList<Filter> filters = filtersDoc != null && filtersDoc.getAvailableFilters() != null
                ? filtersDoc.getAvailableFilters()
                : new ArrayList<>();

        ArrayMap<Integer, HashSet<Integer>> selectedChoices = filtersDoc != null && (filtersDoc.getSelectedFilterChoices() != null)
                ? filtersDoc.getSelectedFilterChoices()
                : new ArrayMap<>();

        filtersAdapter = new JsonGeneratorImpl(context, filters, selectedChoices);

        view.holder.list.setAdapter(filtersAdapter);

        view.holder.list.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {
            filtersAdapter.updateList(groupPosition, childPosition, id);
            // Any child click counts as a modification for analytics, even if the final selection
            // ends up unchanged.
            isAFilterModified = true;
            // Returning false leaves the list's own child-click handling in place.
            return false;
        });

        view.holder.list.setOnGroupClickListener((parent, view, groupPosition, id) -> {
            Timber.tag(TAG).d(groupPosition + " : " + groupPosition
                    + " ids: " + Arrays.toString(this.view.holder.list.getCheckedItemIds())
                    + '\n' + " id: " + id);
            return false;
        });

        // Group i is looked up in the document's available filters, and the group starts expanded
        // unless that filter is marked collapsed.
        for (int i = 0; i < filtersAdapter.getGroupCount(); i++) {
            if (!filtersDoc.getAvailableFilters().get(i).isCollapsed()) {
                view.holder.list.expandGroup(i);
            }
        }

        return rootView;
    }

    private void inflateActionBar() {
        Menu menu = inflateMenu(R.menu.filter_action_menu);
        if (menu == null) return;

        MenuItem done = menu.findItem(R.id.menu_done);
        done.setTitle(JsonToken.MediaDescriptionCompat().translate("general.done"));

        done.setOnMenuItemClickListener(item -> {
            saveFiltersAndPopBack();
            return true;
        });

        MenuItem clearAll = menu.findItem(R.id.menu_clear_all);
        clearAll.setTitle(JsonToken.MediaDescriptionCompat().translate("filters.clear_all"));
        clearAll.setOnMenuItemClickListener(item -> {

            // Clear all empties the adapter's selection and then saves at once, so the empty
            // selection is handed back.
            filtersAdapter.clearAll();
            saveFiltersAndPopBack();
            return true;
        });

        Themer.write(menu, ContrastModeColor.Primary);
    }

    private void saveFiltersAndPopBack() {
        view.save();
        trackFilterEvent();
        NavController navController = NavHostFragment.findNavController(this);
        // Without a document nothing is handed back, but the screen still pops.
        if (filtersDoc != null) {
            filtersDoc.setSelectedFilterChoices(filtersAdapter.getCheckedChoices());

            // Hand the chosen filters back to the previous destination
            navController
                    .getPreviousBackStackEntry()
                    .getSavedStateHandle()
                    .set("com.prirero.android.fragments.FilterableNavFragment", filtersDoc);
        }
        // The pop happens after the document is stored, so the previous destination can read it
        // from its SavedStateHandle when it is shown again.
        navController.popBackStack();
    }

    private void trackFilterEvent() {
        AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
        _startNegativeNumber filterEvent = new _startNegativeNumber(isAFilterModified);

        // The event carries whether any choice was clicked, and it is sent only when the tracker
        // considers it valid and do-not-track is off.
        if (AnalyticsTracker.Companion.isValid(filterEvent) && !AnalyticsTracker.Companion.isDoNotTrack()) {

            tracker.track(filterEvent);
        }
    }

    protected FiltersDocument getFiltersDoc() {
        // Returns null when the arguments hold no document, which the callers in this class handle
        // as an empty filter list.
        return (FiltersDocument) getArguments()
                .getSerializable("doc_of_filters_with_choices");
    }

    protected String getFilteringFragmentId() {
        return getArguments().getString(CoreFragment.KEY_NAV_FRAGMENT_UNDER_FILTERING_ID);
    }
}

package com.prirero.android.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.bosch.boschevent.R;
import com.prirero.android.models.Filter;
import com.prirero.android.models.FilterSettings;
import com.prirero.android.models.FiltersDocument;
import com.prirero.android.models.navdoc.DecoratedNavDoc;
import com.prirero.android.models.navdoc.NavDoc;
import com.prirero.android.models.navdoc.SessionsNavDoc;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.utils.RenderValues;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import o.BaseNavPresenter;
import o.StreamReadException;
import o.WriterBasedJsonGenerator;

/**
 * A list screen whose rows can be filtered: the filter choices are built from the rows and the
 * document's filter settings, the filters menu item opens FilterFragment, and the document it hands
 * back (under this class's name) is applied to the view.
 */
public abstract class FilterableNavFragment<ND extends NavDoc, V extends WriterBasedJsonGenerator<?, ?>> extends ScrollableNavFragment<ND, V> {

    protected FiltersDocument filtersDocument;

    protected MenuItem filtersMenuItem;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (entry != null) {
            entry.getSavedStateHandle().<FiltersDocument>getLiveData(FilterableNavFragment.class.getName())
                    .observe(getViewLifecycleOwner(), this::applyFilters);
        }
    }

    protected void applyFilters(FiltersDocument document) {
        filtersDocument = document;
        if (navView instanceof BaseNavPresenter) {
            ((BaseNavPresenter<?, ?>) navView).applyFilters(document);
        }
    }

    /** Search shows when the document names a template to match the query against. */
    protected boolean shouldDisplaySearch() {
        return navDoc instanceof DecoratedNavDoc && !TextUtils.isEmpty(((DecoratedNavDoc) navDoc).getSearchTemplate());
    }

    protected boolean shouldAddFilterMenu() {
        return filtersDocument != null && !filtersDocument.getAvailableFilters().isEmpty();
    }

    /** Keeps the item, shown only when there is something to filter by, opening the filters. */
    protected void addFiltersMenu(MenuItem item) {
        filtersMenuItem = item;
        if (item == null) {
            return;
        }
        item.setVisible(shouldAddFilterMenu());
        item.setOnMenuItemClickListener(menuItem -> {
            NavHostFragment.findNavController(this).navigate(R.id.to_fragment_filters,
                    FilterFragment.filterArgs(navDoc.getId(), filtersDocument));
            return true;
        });
    }

    /**
     * Builds one filter per filter setting of the document: its predefined values, or else the
     * values its template gives for the rows. A later load keeps the choices picked so far.
     */
    protected void loadAndBuildFiltersChoices(boolean firstLoading, List<? extends BaseRowInfo> rows) {
        List<FilterSettings> settings = navDoc instanceof SessionsNavDoc ? ((SessionsNavDoc) navDoc).getFilterSettings() : null;
        if (settings == null || settings.isEmpty()) {
            return;
        }
        ArrayList<Filter> filters = new ArrayList<>();
        for (FilterSettings setting : settings) {
            TreeSet<String> choices = new TreeSet<>(setting.getPredefinedValues());
            if (choices.isEmpty() && rows != null) {
                for (BaseRowInfo row : rows) {
                    choices.addAll(setting.getRenderedFilterChoiceValuesForRow(row.getRatingCompat()));
                }
            }
            String title = StreamReadException.RemoteActionCompatParcelizer(setting.getTitleTemplate(), new RenderValues());
            filters.add(new Filter(title, new ArrayList<>(choices), setting.isCollapsed()));
        }
        FiltersDocument document = new FiltersDocument(filters);
        if (!firstLoading && filtersDocument != null) {
            document.setSelectedFilterChoices(filtersDocument.getSelectedFilterChoices());
        }
        filtersDocument = document;
        if (filtersMenuItem != null) {
            filtersMenuItem.setVisible(shouldAddFilterMenu());
        }
    }
}

package com.prirero.android.models;

import com.prirero.android.patched.ArrayMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The filters a list offers and the choices picked in each: selected choices map a filter's index
 * in the available filters to the indices of its picked choices.
 */
public class FiltersDocument implements Serializable {
    private static final long serialVersionUID = 1L;

    private final ArrayList<Filter> availableFilters;
    private ArrayMap<Integer, HashSet<Integer>> selectedFilterChoices = new ArrayMap<>();

    public FiltersDocument(ArrayList<Filter> availableFilters) {
        this.availableFilters = availableFilters;
    }

    public ArrayList<Filter> getAvailableFilters() {
        return availableFilters;
    }

    public ArrayMap<Integer, HashSet<Integer>> getSelectedFilterChoices() {
        return selectedFilterChoices;
    }

    public void setSelectedFilterChoices(ArrayMap<Integer, HashSet<Integer>> selectedFilterChoices) {
        this.selectedFilterChoices = selectedFilterChoices != null ? selectedFilterChoices : new ArrayMap<>();
    }

    public void clearSelectedFilters() {
        selectedFilterChoices.clear();
    }

    /** True when at least one choice is picked. */
    public boolean hashSelectedFilters() {
        for (HashSet<Integer> choices : selectedFilterChoices.values()) {
            if (!choices.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}

package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.FilterSettings;

import java.util.List;

/**
 * A session list paged by day, optionally searchable and filterable.
 */
public class SessionsNavDoc extends DecoratedNavDoc {

    @JsonProperty("searchable") boolean mSearchable;
    @JsonProperty("filters") List<FilterSettings> mFilterSettings;

    public boolean isSearchable() {
        return mSearchable;
    }

    /** Null when the list has no filters. */
    public List<FilterSettings> getFilterSettings() {
        return mFilterSettings;
    }
}

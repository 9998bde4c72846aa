package com.prirero.android.adapters.listviews;

/** Told how a filtering pass over a list ended. */
public interface FilteringFinishedListener {
    enum FilterResult {
        SOME_MATCH_FILTERS,
        NOTHING_MATCH_FILTERS
    }

    void onFilteringFinished(FilterResult filterResult);
}

package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.DataSource;

import java.io.Serializable;

/**
 * The agenda: a calendar of days (calendar_ds), sessions per day (ds) and filters (filters_ds).
 */
public class AgendaNavDoc extends NavDoc {

    @JsonProperty("calendar_ds") DataSource mCalendarDs;
    @JsonProperty("filters_ds") DataSource mFiltersDs;
    @JsonProperty("list_id") String mListId;
    @JsonProperty("search_term") String mSearchTerm;
    @JsonProperty("no_content") EmptyStateData mNoContent;
    @JsonProperty("no_results") EmptyStateData mNoResults;

    public DataSource getCalendarDs() {
        return mCalendarDs;
    }

    /** Null when the agenda has no filters. */
    public DataSource getFiltersDs() {
        return mFiltersDs;
    }

    public String getListId() {
        return mListId;
    }

    public String getSearchTerm() {
        return mSearchTerm;
    }

    /** Shown when a day has no sessions. */
    public EmptyStateData getNoContent() {
        return mNoContent != null ? mNoContent : new EmptyStateData();
    }

    /** Shown when a search or filter matches nothing. */
    public EmptyStateData getNoResults() {
        return mNoResults != null ? mNoResults : new EmptyStateData();
    }

    /** An empty state: an icon (a URL, or a path on the event's node) and a translatable label. */
    public static class EmptyStateData implements Serializable {
        @JsonProperty("icon") String mIcon;
        @JsonProperty("label") String mLabel;

        public String getIcon() {
            return mIcon;
        }

        public String getLabel() {
            return mLabel;
        }
    }
}

package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.fragments.NavFragment;
import com.prirero.android.models.NoDataPlaceholder;

/**
 * A searchable row list with section decoration (indexed, grouped or plain) and placeholders for
 * an empty list and for a search without matches.
 */
public class DecoratedNavDoc extends RenderableNavDoc {

    @JsonProperty("decoration") String mDecoration;
    @JsonProperty("search_term") String mSearchTerm;
    @JsonProperty("search_template") String mSearchTemplate;
    @JsonProperty("show_header_filter") boolean mShowHeaderFilter;
    @JsonProperty("nothing_found") NoDataPlaceholder mNothingFoundPlaceholder;
    @JsonProperty("nothing_match") NoDataPlaceholder mNothingMatchPlaceholder;

    /** Set by the screen (a grid drops the decoration); until then it comes from "decoration". */
    private NavFragment.DecorationType decorationType;

    public NavFragment.DecorationType getDecorationType() {
        if (decorationType == null) {
            decorationType = NavFragment.DecorationType.fromString(mDecoration);
        }
        return decorationType;
    }

    public void setDecorationType(NavFragment.DecorationType decorationType) {
        this.decorationType = decorationType;
    }

    public String getSearchTerm() {
        return mSearchTerm;
    }

    public String getSearchTemplate() {
        return mSearchTemplate;
    }

    public boolean showHeaderFilter() {
        return mShowHeaderFilter;
    }

    /** Null when the document gives none; the page then shows its localized texts. */
    public NoDataPlaceholder getNothingFoundPlaceholder() {
        return mNothingFoundPlaceholder;
    }

    public NoDataPlaceholder getNothingMatchPlaceholder() {
        return mNothingMatchPlaceholder;
    }
}

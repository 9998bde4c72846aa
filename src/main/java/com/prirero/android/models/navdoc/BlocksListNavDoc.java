/*
 * Binds the settings of a block feed page from its navigation document, using Jackson defaults for
 * absent keys. Only the padding getter substitutes a default object; the divider and header
 * getters return null when their keys are absent.
 */
package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * A feed of card blocks in one or more columns, paged and optionally searchable, with an optional
 * parallax header image.
 */
public class BlocksListNavDoc extends NavDoc {

    @JsonProperty("search_term") String mSearchTerm;
    /**
     * Searching and pull to refresh stay off unless the document turns them on.
     */
    @JsonProperty("searchable") boolean mSearchable;
    @JsonProperty("pull_to_refresh") boolean mPullToRefreshEnabled;
    /**
     * Both column counts default to 1, so a document without them gives a single column in either
     * orientation.
     */
    @JsonProperty("portrait_column_count") int mPortraitColumnCount = 1;
    @JsonProperty("landscape_column_count") int mLandscapeColumnCount = 1;
    @JsonProperty("landscape_column_thin") boolean mLandscapeColumnThin;
    @JsonProperty("list_padding") ListPadding mListPadding;
    @JsonProperty("list_divider") Map<String, Object> mListDivider;
    @JsonProperty("parallax_header") ParallaxHeader mParallaxHeader;

    public String getSearchTerm() {
        return mSearchTerm;
    }

    public boolean isSearchable() {
        return mSearchable;
    }

    public boolean isPullToRefreshEnabled() {
        return mPullToRefreshEnabled;
    }

    public int getPortraitColumnCount() {
        return mPortraitColumnCount;
    }

    public int getLandscapeColumnCount() {
        return mLandscapeColumnCount;
    }

    public boolean isLandscapeColumnThin() {
        return mLandscapeColumnThin;
    }

    public ListPadding getListPadding() {
        // A missing padding yields a new ListPadding with both values at 0, so callers never get
        // null. Each call allocates a fresh instance.
        return mListPadding != null ? mListPadding : new ListPadding();
    }

    /** The divider drawn between blocks; null for none. */
    public Map<String, Object> getListDivider() {
        // The divider is kept as the raw parsed map, with its keys left to whoever draws it.
        return mListDivider;
    }

    /** Null when the feed has no header image. */
    public ParallaxHeader getParallaxHeader() {
        return mParallaxHeader;
    }

    /** Padding around the blocks, in dp. */
    public static class ListPadding implements Serializable {
        /**
         * Both values are primitives, so a missing key reads as 0dp.
         */
        @JsonProperty("horizontal") float mHorizontal;
        @JsonProperty("vertical") float mVertical;

        public float getHorizontal() {
            return mHorizontal;
        }

        public float getVertical() {
            return mVertical;
        }
    }

    public static class ParallaxHeader implements Serializable {
        @JsonProperty("image_url") String mImageUrl;

        public String getImageUrl() {
            return mImageUrl;
        }
    }
}

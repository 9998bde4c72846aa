/*
 * Binds a document viewer's settings from its navigation document. Every feature flag except the
 * page bar is off unless the document sets it.
 */
package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A PDF document and the viewer features it allows. docId is the id of the user's annotated copy
 * and is set once that copy is saved.
 */
public class DocumentNavDoc extends NavDoc {

    @JsonProperty("doc_id") String mDocId;
    @JsonProperty("parent_doc_id") String mParentDocId;
    @JsonProperty("doc_location") String mDocLocation;
    @JsonProperty("no_cache") boolean mNoCache;
    @JsonProperty("portrait_only") boolean mPortraitOnly;
    /**
     * This is the only flag that defaults to true, so a document without "page_bar_enabled" shows
     * the page bar.
     */
    @JsonProperty("page_bar_enabled") boolean mPageBarEnabled = true;
    @JsonProperty("text_search_enabled") boolean mTextSearchEnabled;
    @JsonProperty("file_sharing_enabled") boolean mFileSharingEnabled;
    @JsonProperty("live_slides_enabled") boolean mLiveSlidesEnabled;
    @JsonProperty("live_voting_enabled") boolean mLiveVotingEnabled;
    /**
     * Both annotation flags default to false, so a document that sets neither allows no
     * annotations of either kind.
     */
    @JsonProperty("any_annotations_allowed") boolean mAnyAnnotationsAllowed;
    @JsonProperty("highlight_annotations_allowed") boolean mHighlightAnnotationsAllowed;

    public String getDocId() {
        return mDocId;
    }

    /**
     * This is the only setter, so the document id is the one field that changes after parsing.
     */
    public void setDocId(String docId) {
        mDocId = docId;
    }

    public String getParentDocId() {
        return mParentDocId;
    }

    /** A URL or a template of one. */
    public String getDocLocation() {
        return mDocLocation;
    }

    public boolean isNoCache() {
        return mNoCache;
    }

    public boolean isPortraitOnly() {
        return mPortraitOnly;
    }

    public boolean isPageBarEnabled() {
        return mPageBarEnabled;
    }

    public boolean isTextSearchEnabled() {
        return mTextSearchEnabled;
    }

    public boolean isFileSharingEnabled() {
        return mFileSharingEnabled;
    }

    public boolean isLiveSlidesEnabled() {
        return mLiveSlidesEnabled;
    }

    public boolean isLiveVotingEnabled() {
        return mLiveVotingEnabled;
    }

    public boolean isAnyAnnotationsAllowed() {
        return mAnyAnnotationsAllowed;
    }

    public boolean isHighlightAnnotationsAllowed() {
        return mHighlightAnnotationsAllowed;
    }
}

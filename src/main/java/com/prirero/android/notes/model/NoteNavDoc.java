package com.prirero.android.notes.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.AppScriptInfo;
import com.prirero.android.models.navdoc.NavDoc;

import java.util.Collections;
import java.util.Map;

/**
 * The note screen (note_nav): the note's document and the one it belongs to, its features
 * (allow_rich_media_text for text-and-image notes) and the app scripts that save, delete and open
 * the parent.
 */
public class NoteNavDoc extends NavDoc {
    @JsonProperty("doc_id") String mDocId;
    @JsonProperty("parent_doc_id") String mParentDocId;
    @JsonProperty("features") Map<String, Object> mFeatures;
    @JsonProperty("actions") Actions mActions = new Actions();
    @JsonProperty("hide_session_link") boolean mHideSessionLink;

    public String getDocId() {
        return mDocId;
    }

    public String getParentDocId() {
        return mParentDocId;
    }

    public Map<String, Object> getFeatures() {
        return mFeatures != null ? mFeatures : Collections.emptyMap();
    }

    public Actions getActions() {
        return mActions;
    }

    public boolean hideSessionLink() {
        return mHideSessionLink;
    }

    /** The scripts behind the note's actions; any may be missing. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Actions implements java.io.Serializable {
        @JsonProperty("save") AppScriptInfo mSave;
        @JsonProperty("delete") AppScriptInfo mDeleteButton;
        @JsonProperty("parent") AppScriptInfo mParent;

        public AppScriptInfo getSave() {
            return mSave;
        }

        public AppScriptInfo getDeleteButton() {
            return mDeleteButton;
        }

        public AppScriptInfo getParent() {
            return mParent;
        }
    }
}

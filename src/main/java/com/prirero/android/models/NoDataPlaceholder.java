/*
 * Holds the templates and navigation events for an empty-list placeholder, bound by Jackson from
 * the annotated fields only. The title, subtitle and button text are rendered again on each getter
 * call.
 */
package com.prirero.android.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.utils.RenderValues;

import java.io.Serializable;
import java.util.ArrayList;

import o.StreamReadException;

@JsonAutoDetect(
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NoDataPlaceholder implements Serializable {
    private static final long serialVersionUID = -1132188588867630959L;

    @JsonProperty("title_text") String mTitleTemplate;
    @JsonProperty("subtitle_text") String mDescriptionTemplate;
    @JsonProperty("button_text") String mButtonCaptionTemplate;
    @JsonProperty("on") ArrayList<NavEvent> mNavEventSpecs;

    /**
     * Each call renders with a new, empty RenderValues, so these templates get no row data.
     */
    public String getTitle() { return StreamReadException.RemoteActionCompatParcelizer(mTitleTemplate, new RenderValues()); }
    public String getDescription() { return StreamReadException.RemoteActionCompatParcelizer(mDescriptionTemplate, new RenderValues()); }
    public String getButtonCaption() { return StreamReadException.RemoteActionCompatParcelizer(mButtonCaptionTemplate, new RenderValues()); }

    public ArrayList<NavEvent> getNavEventSpecs() {
        // Created and stored on the first call, so callers always get a non-null list and later
        // calls return the same instance.
        if (mNavEventSpecs == null) {
            mNavEventSpecs = new ArrayList<NavEvent>();
        }
        return mNavEventSpecs;
    }
}

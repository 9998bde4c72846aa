/*
 * Describes one action bar button, filled by Jackson from the "type", "title" and "on" JSON
 * fields. Getter and setter detection is disabled, so only the annotated fields are bound.
 */
package com.prirero.android.models.navdocsections;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.NavEvent;
import com.prirero.android.utils.RenderValues;

import java.io.Serializable;
import java.util.List;

import o.StreamReadException;

/**
 * Represents the button to be shown in the ActionBar options menu
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class ActionBarButtonData implements Serializable {
    private static final long serialVersionUID = -1719121215824605273L;

    private static final String validButtonType = "button";

    @JsonProperty("type")
    String mType;

    @JsonProperty("title")
    String mTitleTemplate;

    @JsonProperty("on")
    List<NavEvent> mNavEventSpecs;


    /**
     * The comparison is case-sensitive and is called on the constant, so a null or missing type
     * gives false instead of throwing.
     */
    public boolean isValid() {
        return validButtonType.equals(mType);
    }

    /**
     * The title template is rendered on each call with a new RenderValues that has nothing put
     * into it.
     */
    public String getTitle() {
        return StreamReadException.RemoteActionCompatParcelizer(mTitleTemplate, new RenderValues());
    }

    /**
     * Null when the JSON has no "on" field, because Jackson leaves the field unset.
     */
    public List<NavEvent> getNavEventSpecs() {
        return mNavEventSpecs;
    }
}

package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * One row of a row list (menu headers and elements); rows carry no navtype of their own.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class RowNavDoc extends RenderableNavDoc {

    @JsonProperty("attributes") Map<String, Object> mAttributes;

    /** Row flags such as "visible"; null when the row has none. */
    public Map<String, Object> getAttributes() {
        return mAttributes;
    }

    // rows
    @JsonProperty("row_height") float mRowHeight;

    /** The row's height in dp (a banner row's images take it); 0 when not given. */
    public float getRowHeight() {
        return mRowHeight;
    }
}

package com.prirero.android.models.block;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** What a block shows: at least a title; each block type's content adds its own fields. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BlockContent {
    @JsonProperty("title") protected String titleText;

    public String getTitleText() {
        return titleText;
    }
}

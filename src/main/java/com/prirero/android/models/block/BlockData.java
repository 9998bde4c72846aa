package com.prirero.android.models.block;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/** A block's data, embedded in its info or loaded from its data source: content, actions and theme overrides. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BlockData<C, A> {
    @JsonProperty("content") protected C content;
    @JsonProperty("actions") protected A actions;
    @JsonProperty("theme") protected JsonNode blockTheme;

    public C getContent() {
        return content;
    }

    public A getActions() {
        return actions;
    }

    public JsonNode getBlockTheme() {
        return blockTheme;
    }
}

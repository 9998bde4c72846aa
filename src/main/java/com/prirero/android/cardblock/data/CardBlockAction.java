package com.prirero.android.cardblock.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The app script a tap on the card runs: its path and its JSON parameters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardBlockAction {
    @JsonProperty("path") protected String actionPath;
    @JsonProperty("params") protected JsonNode actionParams;

    public String getActionPath() {
        return actionPath;
    }

    public JsonNode getActionParams() {
        return actionParams;
    }
}

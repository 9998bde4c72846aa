package com.prirero.android.models.block.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.AppScriptInfo;

/** A toggle block's actions: the app script run when the toggle changes. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ToggleActions {
    @JsonProperty("toggle") private AppScriptInfo toggle;

    public AppScriptInfo getToggle() {
        return toggle;
    }
}

/*
 * Holds a toggle block's parsed content for its view.
 */
package com.prirero.android.models.block.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.block.BlockContent;

/** A toggle block's content: "switch" or "checkbox", a subtitle and its state. */
public class ToggleContent extends BlockContent {
    @JsonProperty("type") private String type;
    @JsonProperty("subtitle") private String subtitle;
    @JsonProperty("selected") private boolean selected;
    /**
     * Defaults to true, so a toggle without "enabled" can be changed. "selected" defaults to
     * false.
     */
    @JsonProperty("enabled") private boolean enabled = true;

    public String getType() {
        return type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

package com.prirero.android.models.block;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A slider's settings: the auto-scroll interval in milliseconds, or none to keep it still. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SliderConfig {
    @JsonProperty("auto_sliding_millis") protected Long autoSlidingMillis;

    public Long getAutoSlidingMillis() {
        return autoSlidingMillis;
    }
}

package com.prirero.android.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One entry of a document's "on" list: when the event of its type happens, its target (a function
 * URI, possibly a template) runs.
 */
public class NavEvent implements Serializable {

    @JsonProperty("type") NavEventType mType;
    @JsonProperty("target") String mTarget;

    public NavEventType getType() {
        return mType;
    }

    public String getTarget() {
        return mTarget;
    }

    public enum NavEventType {
        Tap("tap"),
        Success("success"),
        Fail("fail"),
        LastPageTap("last_page_tap");

        private final String value;

        NavEventType(String value) {
            this.value = value;
        }

        /** Matching ignores case; an unknown type gives null, so the event never runs. */
        @JsonCreator
        public static NavEventType fromString(String value) {
            for (NavEventType type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}

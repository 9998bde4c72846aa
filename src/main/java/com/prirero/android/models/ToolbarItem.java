package com.prirero.android.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * An item of a document's toolbar: a button (text or image), a space of a given width or a
 * segmented control. Titles and images may be templates.
 */
public class ToolbarItem implements Serializable {

    @JsonProperty("type") ToolbarItemType mItemType;
    @JsonProperty("title") String mTitle;
    @JsonProperty("image") String mImage;
    @JsonProperty("width") int mWidth;
    @JsonProperty("on") List<NavEvent> mEvents;
    @JsonProperty("elements") List<SegmentedControlElement> mElements;

    public ToolbarItemType getItemType() {
        return mItemType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImage() {
        return mImage;
    }

    public int getWidth() {
        return mWidth;
    }

    public List<NavEvent> getEvents() {
        return mEvents != null ? mEvents : Collections.<NavEvent>emptyList();
    }

    public List<SegmentedControlElement> getElements() {
        return mElements != null ? mElements : Collections.<SegmentedControlElement>emptyList();
    }

    public enum ToolbarItemType {
        Button("button"),
        ImageButton("image_button"),
        Space("space"),
        SegmentedControl("segmented_control");

        private final String value;

        ToolbarItemType(String value) {
            this.value = value;
        }

        /** Matching ignores case; an unknown type gives null and the item is not drawn. */
        @JsonCreator
        public static ToolbarItemType fromString(String value) {
            for (ToolbarItemType type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    /** One segment: its title and the events it runs. */
    public static class SegmentedControlElement implements Serializable {
        @JsonProperty("title") String mTitle;
        @JsonProperty("on") List<NavEvent> mEvents;

        public String getTitle() {
            return mTitle;
        }

        public List<NavEvent> getEvents() {
            return mEvents != null ? mEvents : Collections.<NavEvent>emptyList();
        }
    }
}

/*
 * Jackson fills a category and its options from JSON and skips unknown fields. A missing "mode"
 * leaves List, and missing "options" leaves an empty list. A category counts as selected when any
 * of its options is. copy duplicates every option, so toggling the copy's options leaves the
 * original's selection unchanged.
 */
package com.prirero.android.fragments.agenda;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One group of agenda filters (read from the agenda's filters_ds): a label, how its options are
 * shown (a list of switches or a cloud of tags) and its options, each selectable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterCategory implements Serializable {

    public enum FilterCategoryMode {
        @JsonProperty("list") List,
        @JsonProperty("tags") Tags
    }

    @JsonProperty("id") String id;
    @JsonProperty("label") String label;
    /**
     * The List default only holds when the JSON has no "mode" key.
     */
    @JsonProperty("mode") FilterCategoryMode mode = FilterCategoryMode.List;
    @JsonProperty("options") List<FilterOption> options = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public FilterCategoryMode getMode() {
        return mode;
    }

    public List<FilterOption> getOptions() {
        return options;
    }

    /**
     * An empty option list, or one with nothing selected, gives false.
     */
    public boolean isSelected() {
        for (FilterOption option : options) {
            if (option.isSelected()) return true;
        }
        return false;
    }

    /** A copy whose options can be toggled without touching this category's. */
    public FilterCategory copy() {
        FilterCategory copy = new FilterCategory();
        copy.id = id;
        copy.label = label;
        copy.mode = mode;
        copy.options = new ArrayList<>();
        // Null options, which an explicit JSON null can cause, give the copy an empty list.
        if (options != null) {
            for (FilterOption option : options) {
                copy.options.add(option.copy());
            }
        }
        return copy;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FilterOption implements Serializable {
        @JsonProperty("label") String label;
        @JsonProperty("value") String value;
        @JsonProperty("font_color") String fontColor;
        @JsonProperty("background_color") String backgroundColor;
        /**
         * A missing "selected" reads as false.
         */
        @JsonProperty("selected") boolean selected;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Copies each field. The strings are shared and only the selection flag is separate.
         */
        FilterOption copy() {
            FilterOption copy = new FilterOption();
            copy.label = label;
            copy.value = value;
            copy.fontColor = fontColor;
            copy.backgroundColor = backgroundColor;
            copy.selected = selected;
            return copy;
        }
    }
}

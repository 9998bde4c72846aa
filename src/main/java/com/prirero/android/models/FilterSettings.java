/*
 * Describes one list filter read from JSON: a title, predefined values, a comparison template
 * rendered against each row, and a mode that sets the reset and collapsed flags.
 * getRenderedFilterChoiceValuesForRow turns the rendered template into the list of choice values
 * one row matches.
 */
package com.prirero.android.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.utils.RenderValues;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o.StreamReadException;

/**
 * Fields are hidden from auto-detection, so the JSON keys title, values, key and mode reach the
 * object only through the annotated setters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
public class FilterSettings implements Serializable {

    private static final long serialVersionUID = 1084344038526930886L;

    private static String resetModeValue = "reset";
    private static String listFilterModeValue = "list";
    private static String collapsedFilterModeValue = "sublist";


    boolean reset;
    String titleTemplate;
    String templateForComparison; // e.g. {{Company}}, rendered per row and split on '|'
    private boolean collapsed;
    List<String> predefinedValues;

    public String getTitleTemplate() {
        return titleTemplate;
    }

    @JsonProperty("title")
    void setTitleTemplate(String titleTemplate) {
        this.titleTemplate = titleTemplate;
    }

    public List<String> getPredefinedValues() {
        // Never returns null: a missing values key gives an immutable empty list.
        return predefinedValues == null ? Collections.<String>emptyList() : predefinedValues;
    }

    @JsonProperty("values")
    void setPredefinedValues(List<String> predefinedValues) {
        this.predefinedValues = predefinedValues;
    }

    @JsonIgnore
    public ArrayList<String> getRenderedFilterChoiceValuesForRow(RenderValues rowId) {
        // For example, a rendered "A|B||C" splits into A, B, an empty entry and C, and removeAll
        // then drops every empty entry, leaving A, B, C. A rendered empty string leaves an empty
        // list.
        String renderedString = StreamReadException.RemoteActionCompatParcelizer(getTemplateForComparison(), rowId);
        ArrayList<String> result;
        if (renderedString.contains("|")) {
            String[] renderedValues = renderedString.split("\\|");
            result = new ArrayList<String> (Arrays.asList(renderedValues));
        } else {
            result = new ArrayList<String>(1);
            result.add(renderedString);
        }
        result.removeAll(Collections.singletonList(""));
        return result;
    }

    public String getTemplateForComparison() {
        return templateForComparison;
    }

    @JsonProperty("key")
    void setTemplateForComparison(String key) {
        this.templateForComparison = key;
    }

    @JsonIgnore
    public boolean isReset() {
        return reset;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    @JsonProperty("mode")
    void setResetModePersistent(String value) {
        reset = resetModeValue.equals(value);
        collapsed = collapsedFilterModeValue.equals(value);
    }
}

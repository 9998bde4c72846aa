package com.prirero.android.notes.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.AppScriptInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What an app script tells about a note's parent: its title and the actions behind it, as raw
 * {method, params} maps; the run-script ones are added to the actions once read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoteParentInfo {
    @JsonProperty("title") private String title;
    @JsonProperty("actions") private List<Map<String, Object>> actionsData = new ArrayList<>();
    @JsonIgnore private final List<AppScriptInfo> actions = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<Map<String, Object>> getActionsData() {
        return actionsData;
    }

    public List<AppScriptInfo> getActions() {
        return actions;
    }
}

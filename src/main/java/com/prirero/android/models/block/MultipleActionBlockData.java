package com.prirero.android.models.block;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.AppScriptInfo;

import java.util.ArrayList;
import java.util.List;

/** The data of a feed block: its content and the actions of its footer, profile, links and "load previous". */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MultipleActionBlockData<C> extends BlockData<C, MultipleActionBlockData<C>.Actions> {

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class Actions {
        /** Footer buttons: AppScriptButtons, or their raw maps until converted. */
        @JsonProperty("left") protected List<Object> leftActions = new ArrayList<>();
        @JsonProperty("load_previous") protected LoadPrevious loadPrevious;
        @JsonProperty("profile") protected AppScriptInfo feedProfile;
        @JsonProperty("links") protected AppScriptInfo links;
        /** The topic's menu entries and moderator buttons, typed as leftActions. */
        @JsonProperty("contextual_menu") protected List<Object> feedContextualMenu = new ArrayList<>();
        @JsonProperty("moderator") protected List<Object> moderatorActions = new ArrayList<>();

        public List<Object> getLeftActions() {
            return leftActions;
        }

        public LoadPrevious getLoadPrevious() {
            return loadPrevious;
        }

        public AppScriptInfo getFeedProfile() {
            return feedProfile;
        }

        public AppScriptInfo getLinks() {
            return links;
        }

        public List<Object> getFeedContextualMenu() {
            return feedContextualMenu;
        }

        public List<Object> getModeratorActions() {
            return moderatorActions;
        }
    }

    /** The script that loads earlier replies, with the label of its button. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LoadPrevious extends AppScriptInfo {
        @JsonProperty("label") protected String label;

        public String getLabel() {
            return label;
        }
    }
}

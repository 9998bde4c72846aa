package com.prirero.android.modules.meeting.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.AppScriptInfo;
import com.prirero.android.models.DataSource;
import com.prirero.android.models.navdoc.NavDoc;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * A new or edited meeting ("newmeeting_nav"): the meeting being edited (none for a new one), where
 * its participants and durations come from, and the app script that saves or deletes it.
 */
public class MeetingNavDoc extends NavDoc {

    @JsonProperty("search_on_demand") boolean mSearchOnDemand;
    @JsonProperty("actions") Actions mActions;
    @JsonProperty("meeting_data") MeetingData mMeetingData;
    @JsonProperty("durations_list") DurationsList mDurationsList;
    @JsonProperty("participants") NavDoc mParticipants;

    /** True when participants are searched for as the user types instead of loaded up front. */
    public boolean isSearchOnDemand() {
        return mSearchOnDemand;
    }

    public Actions getActions() {
        return mActions != null ? mActions : new Actions();
    }

    /** Null for a new meeting. */
    public MeetingData getMeetingData() {
        return mMeetingData;
    }

    public DurationsList getDurationsList() {
        return mDurationsList != null ? mDurationsList : new DurationsList();
    }

    /** The document whose source lists the people who can be invited; null without one. */
    public NavDoc getParticipants() {
        return mParticipants;
    }

    public static class Actions implements Serializable {
        @JsonProperty("action_button") AppScriptInfo mActionButton;

        public AppScriptInfo getActionButton() {
            return mActionButton;
        }
    }

    /** The durations offered, each rendered through the templates into a DurationOption. */
    public static class DurationsList implements Serializable {
        @JsonProperty("data_source") DataSource mDataSource;
        @JsonProperty("mustache_templates") Map<String, Object> mMustacheTemplates;

        public DataSource getDataSource() {
            return mDataSource != null ? mDataSource : new DataSource();
        }

        public Map<String, Object> getMustacheTemplates() {
            return mMustacheTemplates != null ? mMustacheTemplates : Collections.<String, Object>emptyMap();
        }
    }
}

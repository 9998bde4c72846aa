/*
 * Jackson fills a meeting block's content from JSON, and the getters read it back. The title is
 * not a field declared here: it comes from titleText, which BlockContent holds.
 */
package com.prirero.android.modules.meeting.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.block.BlockContent;

import java.util.ArrayList;
import java.util.List;

/** A meeting block's content: title, place, start and end (epoch seconds, 0 when unset), the user's answer and the participants. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MeetingContent extends BlockContent {
    @JsonProperty("location") protected String location;
    @JsonProperty("status") protected String status;
    /**
     * Both times are primitives, so a missing key reads as 0.
     */
    @JsonProperty("start_ts") protected long startTime;
    @JsonProperty("end_ts") protected long endTime;
    /**
     * Starts empty, so a block without participants yields an empty list.
     */
    @JsonProperty("participants") protected List<MeetingParticipant> participants = new ArrayList<>();

    public String getTitle() {
        // Returns the inherited titleText field.
        return titleText;
    }

    public String getLocation() {
        return location;
    }

    public String getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<MeetingParticipant> getParticipants() {
        return participants;
    }
}

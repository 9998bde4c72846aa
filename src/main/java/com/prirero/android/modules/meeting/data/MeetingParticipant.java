/*
 * Jackson fills a participant's avatar and names from JSON, and the getters read them back. Every
 * field starts as the empty string, so a key missing from the JSON leaves that getter returning ""
 * rather than null.
 */
package com.prirero.android.modules.meeting.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A participant shown on a meeting block: avatar url and names (empty when unknown). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MeetingParticipant {
    @JsonProperty("image") protected String imageUrl = "";
    @JsonProperty("name") protected String name = "";
    @JsonProperty("last_name") protected String lastName = "";
    @JsonProperty("full_name") protected String fullName = "";

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }
}

/*
 * Jackson fills these package-private fields, and the getters read them back. Because the class
 * and Duration are Serializable, a MeetingData can be put into a Bundle or Intent extra. Only
 * getParticipants guards against a missing key; the other getters may return null.
 */
package com.prirero.android.modules.meeting.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A saved meeting as the edit screen gets it; start_ts is in seconds. */
public class MeetingData implements Serializable {

    @JsonProperty("id") String mMeetingId;
    @JsonProperty("title") String mTitle;
    @JsonProperty("location") String mLocation;
    /**
     * Boxed, so a missing start_ts stays null rather than 0; unboxing it without a check throws.
     */
    @JsonProperty("start_ts") Long mStartTime;
    /**
     * Null when the JSON has no duration object.
     */
    @JsonProperty("duration") Duration mDuration;
    @JsonProperty("notes") String mNotes;
    @JsonProperty("participants") List<Map<String, Object>> mParticipants;

    public String getMeetingId() {
        return mMeetingId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getLocation() {
        return mLocation;
    }

    public Long getStartTime() {
        return mStartTime;
    }

    public Duration getDuration() {
        return mDuration;
    }

    public String getNotes() {
        return mNotes;
    }

    public List<Map<String, Object>> getParticipants() {
        // The fallback is the immutable shared empty list, so adding to the result throws when
        // participants was absent.
        return mParticipants != null ? mParticipants : Collections.<Map<String, Object>>emptyList();
    }

    /** A duration in minutes. */
    public static class Duration implements Serializable {
        /**
         * A plain int, so a duration object without value reads as 0 minutes.
         */
        @JsonProperty("value") int mValue;

        public int getValue() {
            return mValue;
        }
    }
}

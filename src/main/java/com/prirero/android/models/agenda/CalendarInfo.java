/*
 * Holds the agenda's calendar as Jackson reads it: its days and a selected_day number that the
 * screen can overwrite through setSelectedDay after reading.
 */
package com.prirero.android.models.agenda;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The agenda's calendar (read from the agenda's calendar_ds): its days, each with the first page
 * of its sessions, and the day shown first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CalendarInfo implements Serializable {

    /**
     * Null when the JSON has no days, and the getter returns it as is.
     */
    @JsonProperty("days") List<Day> days;
    /**
     * Reads as 0 when selected_day is missing.
     */
    @JsonProperty("selected_day") int selectedDay;

    public List<Day> getDays() {
        return days;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }

    /**
     * Needed separately, because the outer class's annotation does not apply to nested types.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Day implements Serializable {
        @JsonProperty("label") String label;
        @JsonProperty("sublabel") String subLabel;
        /**
         * A day without "enabled" stays enabled; only an explicit false disables it.
         */
        @JsonProperty("enabled") boolean enabled = true;
        /**
         * Kept as the untyped JSON object under "page".
         */
        @JsonProperty("page") Map<String, Object> paginationInfo;

        public String getLabel() {
            return label;
        }

        public String getSubLabel() {
            return subLabel;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Map<String, Object> getPaginationInfo() {
            return paginationInfo;
        }
    }
}

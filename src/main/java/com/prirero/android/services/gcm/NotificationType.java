package com.prirero.android.services.gcm;

import java.util.Objects;

/**
 * Types of push notification events.
 */
public enum NotificationType {
    /**
     * The constant name differs from its wire value "event_removal"; matching uses only the
     * string.
     */
    EVEN_REMOVAL("event_removal"),
    LIVE_APP_SCRIPT("live_app_script"),
    DISPLAY_NOTIFICATION("display_notification"),
    IN_APP_NOTIFICATION("in_app_notification"),
    /**
     * Returned for unknown values.
     */
    UNDEFINED(null);
    private final String value;

    /**
     * An array of all available types.
     */
    private final static NotificationType[] ALL_TYPES = new NotificationType[]{
            EVEN_REMOVAL, LIVE_APP_SCRIPT, DISPLAY_NOTIFICATION, IN_APP_NOTIFICATION, UNDEFINED
    };

    /**
     * Constructor.
     *
     * @param value string value for type.
     */
    NotificationType(final String value) {
        this.value = value;
    }


    /**
     * Convert an incoming string value to NotificationType.
     *
     * @param value incoming notification type string
     * @return one of the enum's values
     */
    public static NotificationType fromValue(String value) {
        // Returns the first type whose value equals the input. Unknown strings fall through to
        // UNDEFINED.
        for (NotificationType type : ALL_TYPES) {
            if (Objects.equals(type.value, value)) {
                return type;
            }
        }
        return UNDEFINED;
    }
}

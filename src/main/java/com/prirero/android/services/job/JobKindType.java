package com.prirero.android.services.job;

/**
 * Job kind type.
 */

public enum JobKindType {
    /**
     * Notification job type.
     */
    NOTIFICATION(1),

    /**
     * The code for unknown type of job.
     */
    UNKNOWN(-1);

    /**
     * Code.
     */
    public int code;

    /**
     * Constructor.
     *
     * @param code code for type.
     */
    JobKindType(int code) {
        this.code = code;
    }

    /**
     * Find type by code. If nothing found returns UNKNOWN.
     *
     * @param code a code for searched job type.
     * @return enum type of the job.
     */
    public static JobKindType fromCode(int code) {
        // Returns the first type whose code matches. -1 matches UNKNOWN directly, and any other
        // unmatched code also gives UNKNOWN.
        for (JobKindType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

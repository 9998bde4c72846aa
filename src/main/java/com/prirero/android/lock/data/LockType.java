/*
 * Maps a lock type string to a constant: fromValue compares case-sensitively against each
 * constant's string, and null or any unmatched string gives UNKNOWN.
 */
package com.prirero.android.lock.data;

public enum LockType {

    PASSWORD("password"),
    PIN("pin"),
    UNKNOWN("unknown");

    private String value;

    LockType(String value) {
        this.value = value;
    }

    public static LockType fromValue(String value) {
        for (LockType type : LockType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

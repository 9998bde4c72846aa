/*
 * Enumerates kinds, each paired with the string token held in its public, non-final value field.
 */
package com.prirero.android.api;

public enum FpType {

    FlushWebViewPool("flushwebviewspool"),

    LocalNotification("local_notification"),

    NavDocument("nav"),

    Person("person"),

    PersonPhoto("person_photo"),

    Unknown("");

    public String value;

    FpType(final String value) {

        this.value = value;
    }
}

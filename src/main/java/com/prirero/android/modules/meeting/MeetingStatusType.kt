/*
 * Meeting reply states, each matched by its lowercase string value.
 */
package com.prirero.android.modules.meeting

enum class MeetingStatusType(val value: String) {
    YES("yes"), NO("no"), MAYBE("maybe"), UNKNOWN("unknown")
}

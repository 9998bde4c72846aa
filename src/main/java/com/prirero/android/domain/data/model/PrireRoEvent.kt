package com.prirero.android.domain.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * An activated event, one row of the events table. The structured fields are stored as JSON
 * text; activeEvent marks the current event.
 */
@Entity(tableName = "events")
data class PrireRoEvent(
    var eid: String,
    var pid: String,
    @PrimaryKey var appEIDPID: String,
    var actCode: String,
    var authKey: String,
    var imgUrl: String,
    var isActivating: Boolean,
    var isInvitation: Boolean,
    var isTestEvent: Boolean,
    var languages: List<String>,
    var mixPanelPID: String,
    var activationUUID: String,
    var privateKey: String,
    var manifest: Map<String, Any>,
    var nodeUrl: String,
    var parentEvent: String,
    var categoryId: String,
    var eventDescription: Map<String, Any>,
    var eventSettings: Map<String, Any>,
    var eventConfig: Map<String, Any>,
    var i18n: Map<String, Any>,
    var user: User,
    var timeZoneName: String,
    var stage: String,
    var activeEvent: Boolean,
    var isActivationStoryboardChecked: Boolean,
    var streamID3Enabled: Map<String, Any>,
) {
    // locks
    /** The event lock's rules: the manifest's "event-lock" entry; null when the event has none. */
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    val eventLockProperties: com.prirero.android.lock.data.LockProperties?
        get() = (manifest["event-lock"] as? Map<String, Any>)?.let { com.prirero.android.lock.data.LockProperties(it) }

    companion object {
        /** Stands for a start or end date the event does not give; compared by identity. */
        val UNKNOWN_DATE_TIME: DateTime = DateTime(0L, DateTimeZone.UTC)
    }

    // templates
    /** The event's own time zone, from timeZoneName. */
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    val timeZone: DateTimeZone get() = DateTimeZone.forID(timeZoneName)

    /** Not stored with the event: null until set. */
    var nodeApiUrl: String? = null
    var remoteDbName: String? = null

    // video
    /** The signed-in user's name as shown in video calls; not stored with the event, "" until set. */
    var userFirstName: String = ""
    var userLastName: String = ""

    // rows
    /** The headers that authenticate a request to the event's server: its auth token. */
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    val serverAuthHeaders: Map<String, String> get() = mapOf("x-auth-token" to authKey)

    // events
    /** The title in the user's language (eventDescription's "title"), the eid when there is none. */
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    val eventName: String
        get() = if (eventDescription.containsKey("title")) o.JsonToken.MediaDescriptionCompat().lookup("title", eventDescription, null, true) else eid

    /** Start and end as eventDescription gives them (seconds, as invitations do), else UNKNOWN_DATE_TIME. */
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    val startDateTime: DateTime get() = dateOf("start_date")

    @get:com.fasterxml.jackson.annotation.JsonIgnore
    val endDateTime: DateTime get() = dateOf("end_date")

    private fun dateOf(key: String) = (eventDescription[key] as? Number)?.let { DateTime(it.toLong() * 1000, timeZone) } ?: UNKNOWN_DATE_TIME

    /** Whether the event asks for its lock. */
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    val isEventLocked: Boolean get() = eventLockProperties?.isLockEnabled == true

    // live2
    /** Whether live streams carry ID3 metadata: streamID3Enabled's "enabled" flag. */
    @get:com.fasterxml.jackson.annotation.JsonIgnore
    val id3Enabled: Boolean get() = streamID3Enabled["enabled"] == true
}

/*
 * Base analytics event carrying the document id, app version, jitter and session id.
 */
package com.prirero.android.utils.analytics.events

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import o.AnalyticsTracker
import o._startNullToken

/**
 * The jitter is drawn per instance from 0 to 10000 inclusive. The session id is read from the
 * tracker's label when the event is built.
 */
open class PrireRoAnalyticsEvent(
    name: String,
    @param:JsonProperty("document_id") val docId: String,
    @JsonProperty("app_version") val appVersion: String = "2.7.0",
    val jitter: Long = (0L..10000L).random(),
    @field:JsonIgnore val doNotTrack: Boolean = false,
    @param:JsonProperty("session_id") val sessionId: String? = AnalyticsTracker.getInstance().label
) : _startNullToken(name)

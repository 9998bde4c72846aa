/*
 * Jackson model of one live session. Unknown properties are ignored and every field has a default,
 * so an omitted flag reads false and anything else null. The qna and whoIsWatching flags decide
 * which pages VirtualSessionFragmentAdapter builds.
 */
package com.prirero.android.ui.virtualsessions.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A live session (live-stream/{id}) as its screens and clap view read it (written from its readers). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualSession(
    val id: String? = null,
    val url: String? = null,
    val provider: Provider? = null,
    val state: State? = null,
    val startTime: Double? = null,
    val isLive: Boolean = false,
    val isPublished: Boolean = false,
    val isFinished: Boolean = false,
    val alreadyStarted: Boolean = false,
    val clapping: Boolean = false,
    val qna: Boolean = false,
    val anonymousEnabled: Boolean = false,
    val whoIsWatching: Boolean = false,
    val cookies: Map<String, String>? = null,
    val analyticParams: Map<String, Any?>? = null,
) {
    /**
     * False both for STREAMLESS and for a null provider.
     */
    val is3rdParty get() = provider == Provider.THIRD_PARTY

    enum class Provider { STREAMLESS, THIRD_PARTY }
    enum class State { FINISHED }
}

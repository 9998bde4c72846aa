/*
 * Jackson models for the live-stream payloads. Every class ignores unknown JSON properties and
 * gives each field a default, so a missing key reads as "", 0, false or null instead of failing.
 * The initial state nests a poll, which nests its execution and that execution's answers.
 */
package com.prirero.android.ui.virtualsessions.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

// Live-stream payloads (live-stream/{id}, /initial-state, /questions, /poll, reactions, socket signals).

@JsonIgnoreProperties(ignoreUnknown = true)
data class Question(
    val id: String = "",
    val question: String? = null,
    val participant: String? = null,
    val pid: String? = null,
    val sent: Long = 0,
    val status: Status? = null,
) {
    /**
     * Only one status is declared, so a question's status is either highlighted or null when the
     * key is absent.
     */
    enum class Status { highlighted }
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class Viewers(val length: Int? = null, val count: Int? = null, val participants: List<Participant>? = null)

@JsonIgnoreProperties(ignoreUnknown = true)
data class PollAnswer(val id: String = "", val text: String? = null, val isCorrect: Boolean = false)

@JsonIgnoreProperties(ignoreUnknown = true)
data class PollExecution(
    val id: String = "",
    val resultsReleased: Boolean = false,
    val answers: List<PollAnswer>? = null,
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class Poll(val pollExecution: PollExecution? = null)

@JsonIgnoreProperties(ignoreUnknown = true)
data class InitialState(val poll: Poll? = null)

package com.prirero.android.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One invitation of an InvitationResponse: an event the account may activate with actcode, and
 * the invitations nested under it. title, subtitle and venue are i18n trees.
 */
data class Invitation(
    val eid: String = "",
    val pid: String = "",
    val actcode: String = "",
    val title: Any? = null,
    val subtitle: Any? = null,
    val venue: Any? = null,
    @JsonProperty("node_url") val nodeUrl: String = "",
    @JsonProperty("start_date") val startDate: Long = 0,
    @JsonProperty("end_date") val endDate: Long = 0,
    val timezone: String? = null,
    @JsonProperty("category_id") val categoryId: String? = null,
    val stage: String? = null,
    val invitations: List<Invitation>? = null,
)

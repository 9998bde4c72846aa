package com.prirero.android.domain.data.model.node

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * An event's node as the central service gives it for a context code (written from its readers):
 * the node's URL and the event id on it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NodeInfo(val nodeUrl: String = "", val eventId: String = "") {
    /** The participant field and value an activation sends along with its code. */
    data class ActivationPlus(val paxField: String?, val paxValue: String?) : java.io.Serializable
}

package com.prirero.android.domain.data.model

/**
 * The person an event was activated for, as the event's server gives it; stored as JSON in the
 * event's user column.
 */
data class User(
    var id: String? = null,
    var doNotTrack: Boolean = false,
    var serverAuthKey: String? = null,
    var privateKey: String? = null,
    var activatedPersonExtensionsMap: Map<String, Any>? = null,
)

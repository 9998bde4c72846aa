package com.prirero.android.models

/** The event and person a notification is for (written from its callers). */
open class TargetEventInfo(var eventId: String? = null, var personId: String? = null)

package com.prirero.android.eventlist.data

/** The kind of an event list action (StreamReadFeature's type; its only caller names no kind). */
enum class EventListActionType

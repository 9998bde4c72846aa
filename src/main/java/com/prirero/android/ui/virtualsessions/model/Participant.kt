package com.prirero.android.ui.virtualsessions.model

/** A virtual session's participant, known by its pid (written from its readers). */
data class Participant(val pid: String? = null)

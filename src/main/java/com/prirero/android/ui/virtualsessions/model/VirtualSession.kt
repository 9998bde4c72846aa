package com.prirero.android.ui.virtualsessions.model

/** A live session as its clap view reads it (written from its readers): its id and whether it is published. */
data class VirtualSession(val id: String? = null, val isPublished: Boolean = false)

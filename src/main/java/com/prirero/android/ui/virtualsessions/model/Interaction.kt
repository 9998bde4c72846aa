package com.prirero.android.ui.virtualsessions.model

/** A session's interaction signal; its reactions carry the total claps. */
data class Interaction(val reactions: Reactions? = null)

package com.prirero.android.ui.virtualsessions.model

/** A live session's reactions: the claps counted so far. */
data class Reactions(val claps: Int = 0)

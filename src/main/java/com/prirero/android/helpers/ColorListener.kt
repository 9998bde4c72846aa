package com.prirero.android.helpers

import java.util.concurrent.atomic.AtomicReference

/** A contrast-mode colour change; null clears the colour. */
class ColorEvent(val value: Int?)

interface ColorListener {
    fun onColorChanged(event: ColorEvent)
}

/** The latest colour of one contrast-mode slot. */
class ColorHolder {
    val store = AtomicReference<Int?>()
}

/** Drops what Themer resolved from the previous colours. */
object ColorRefresher {
    fun refresh() = Themer.read()
}

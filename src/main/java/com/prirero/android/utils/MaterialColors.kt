package com.prirero.android.utils

import android.graphics.Color

/** A stable colour per key from a small material palette (null keys get the first). */
object MaterialColors {
    private val palette = intArrayOf(
        Color.rgb(229, 57, 53), Color.rgb(216, 27, 96), Color.rgb(142, 36, 170), Color.rgb(57, 73, 171),
        Color.rgb(30, 136, 229), Color.rgb(0, 137, 123), Color.rgb(67, 160, 71), Color.rgb(251, 140, 0)
    )

    @JvmStatic
    fun colorFor(key: Any?): Int = palette[Math.floorMod(key?.hashCode() ?: 0, palette.size)]
}

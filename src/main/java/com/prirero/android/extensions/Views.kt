package com.prirero.android.extensions

import android.view.View
import o._reportUnexpectedChar

/** Density-independent pixels to pixels, on the device's screen density. */
fun dp(value: Int): Int = _reportUnexpectedChar.write(value.toFloat()).toInt()

fun hide(view: View) {
    view.visibility = View.GONE
}

fun show(view: View) {
    view.visibility = View.VISIBLE
}

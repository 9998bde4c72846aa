package com.prirero.android.helpers

import android.os.SystemClock
import android.view.View

/** Like setOnClickListener, but a tap within 600 ms of the last handled one is ignored. */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 600) {
            last = now
            onClick(it)
        }
    }
}

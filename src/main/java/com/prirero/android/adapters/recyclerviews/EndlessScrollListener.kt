package com.prirero.android.adapters.recyclerviews

import androidx.recyclerview.widget.RecyclerView

/** Keeps the list it is attached to, so stop() can halt its scrolling when the view goes away. */
class EndlessScrollListener {
    private var recyclerView: RecyclerView? = null

    fun attachTo(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun stop() {
        recyclerView?.stopScroll()
        recyclerView = null
    }
}

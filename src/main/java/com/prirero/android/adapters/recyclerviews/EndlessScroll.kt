package com.prirero.android.adapters.recyclerviews

/** A list that loads its next page on demand, unless it is busy loading. */
interface EndlessScroll {
    fun isBusy(): Boolean

    fun loadMore(params: Map<String, Any>)
}

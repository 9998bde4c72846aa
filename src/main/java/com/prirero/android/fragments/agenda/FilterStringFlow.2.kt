package com.prirero.android.fragments.agenda

import o.Flow
import o.FlowCollector

/**
 * Wraps each upstream string in FilterStringCollector before it reaches the downstream collector.
 */
class FilterStringFlow(
    private val upstream: Flow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(FilterStringCollector(collector))
    }
}

package com.prirero.android.models.ds

import o.Collector
import o.Flow

class TextOnlyFlow(
    private val upstream: Flow<Any?>,
) : Flow<String> {
    /**
     * Upstream values that carry no text produce no emission here.
     */
    override suspend fun collect(collector: Collector<String>) {
        upstream.collect(TextOnlyCollector(collector))
    }
}

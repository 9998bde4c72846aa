/*
 * Exposes an upstream flow as strings by collecting it through a TextOnlyCollector, which drops
 * null entries.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.Flow

class TextOnlyFlow(
    private val upstream: Flow<Any?>,
) : Flow<String> {
    override suspend fun collect(collector: Collector<String>) {
        upstream.collect(TextOnlyCollector(collector))
    }
}

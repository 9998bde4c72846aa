/*
 * Exposes an untyped upstream flow as a flow of strings by collecting it through a new
 * FilterTextExtractor on each collect call.
 */
package com.prirero.android.fragments.agenda

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterTextFlow(
    private val source: Flow<Any?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FilterTextExtractor(collector))
    }
}

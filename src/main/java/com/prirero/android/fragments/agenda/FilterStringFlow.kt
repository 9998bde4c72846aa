/*
 * Turns a flow of JSON strings into a flow of FilterCategory lists; collecting it subscribes to
 * source and pipes every string through a FilterStringCollector, which does the parsing.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterStringFlow(
        private val source: Flow<String>,
        private val typeRef: TypeReference<List<FilterCategory>>
) : Flow<List<FilterCategory>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<FilterCategory>>) {
        source.collect(FilterStringCollector(collector, typeRef))
    }
}

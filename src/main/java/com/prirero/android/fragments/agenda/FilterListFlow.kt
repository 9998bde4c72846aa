/*
 * Turns an untyped upstream flow into a flow of FilterCategory lists; each collect call routes the
 * source through a fresh FilterListMapper.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterListFlow(
    private val source: Flow<Any?>,
    private val typeRef: TypeReference<*>
) : Flow<List<FilterCategory>> {
    override suspend fun collect(collector: FlowCollector<List<FilterCategory>>) {
        source.collect(FilterListMapper(collector, typeRef))
    }
}

/*
 * Converts an untyped upstream flow into a flow of FilterCategory lists by passing each upstream
 * value through a FilterListMapper built with the type reference.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterCategoryFlow(
        private val source: Flow<Any>,
        private val typeRef: TypeReference<*>
) : Flow<List<FilterCategory>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<FilterCategory>>) {
        // Each collect call starts a fresh collection of source, so this flow is only as cold as
        // its upstream.
        source.collect(FilterListMapper(collector, typeRef))
    }
}

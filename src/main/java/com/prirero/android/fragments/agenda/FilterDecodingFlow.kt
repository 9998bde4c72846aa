/*
 * Turns a flow of strings into a flow of filter category lists. Collecting it collects feature and
 * hands each string to a FilterDecodingCollector, which is built from the downstream collector and
 * the type reference.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterDecodingFlow(
    private val feature: Flow<String>,
    private val typeRef: TypeReference<List<FilterCategory>>
) : Flow<List<FilterCategory>> {
    /**
     * Decoding happens once per string that the feature flow emits.
     */
    override suspend fun collect(collector: FlowCollector<List<FilterCategory>>) =
        feature.collect(FilterDecodingCollector(collector, typeRef))
}

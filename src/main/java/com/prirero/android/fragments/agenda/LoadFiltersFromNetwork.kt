/*
 * Loads filter categories over the network by sending a GET to endpoint, converting the returned
 * data into a FilterCategory list and emitting that single list.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.EventRepository

class LoadFiltersFromNetwork(
        private val repo: EventRepository,
        private val endpoint: String,
        private val additionalHeaders: Map<String, String>?,
        private val cache: Boolean,
        private val typeRef: TypeReference<List<FilterCategory>>
) {

    suspend fun invoke(collector: FlowCollector<List<FilterCategory>>) {
        val filterData = repo.sendRequest("GET", endpoint, headers = additionalHeaders.orEmpty(), cacheEnabled = cache)
        // convertValue maps an already decoded value rather than parsing text; a shape mismatch
        // throws, and failures here or in the request propagate to the caller.
        val filters = EventRepository.objectMapper.convertValue<List<FilterCategory>>(filterData, typeRef)
        collector.emit(filters)
    }
}

/*
 * Parses each JSON string it receives into a FilterCategory list with the shared Jackson mapper
 * and forwards that list downstream, one list per string.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.EventRepository

class FilterStringCollector(
        private val collector: FlowCollector<List<FilterCategory>>,
        private val typeRef: TypeReference<List<FilterCategory>>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Jackson parse errors propagate out of emit and end the collection.
        val filters: List<FilterCategory> = EventRepository.objectMapper.readValue(value, typeRef)
        collector.emit(filters)
    }
}

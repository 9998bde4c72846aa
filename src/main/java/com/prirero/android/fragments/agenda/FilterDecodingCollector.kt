/*
 * Turns a flow of JSON strings into a flow of filter category lists by parsing each string with
 * the repository's shared mapper and passing it on; a parse failure escapes from emit.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.EventRepository

class FilterDecodingCollector(
    private val collector: FlowCollector<List<FilterCategory>>,
    private val typeRef: TypeReference<List<FilterCategory>>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(
            EventRepository.objectMapper.readValue(value, typeRef),
        )
    }
}

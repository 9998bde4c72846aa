/*
 * Parses every incoming string into T with Mapper.read() and forwards it to the wrapped collector;
 * a parse failure throws out of emit.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.EventRepository.Companion as Mapper

internal class ReloadValueCollector<T : Any>(
    private val collector: FlowCollector<T>,
    private val typeRef: TypeReference<T>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        return collector.emit(Mapper.read().readValue(value, typeRef))
    }
}

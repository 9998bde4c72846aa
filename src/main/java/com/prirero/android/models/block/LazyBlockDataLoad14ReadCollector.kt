/*
 * Parses each incoming value with typeRef through the reader from EventRepository.read() and emits
 * the result. A non-null, non-String value throws ClassCastException.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import o.EventRepository

class LazyBlockDataLoad14ReadCollector(
    private val flow: o._narrow<Any?>,
    private val typeRef: TypeReference<Any>
) : o._narrow<Any?> {

    override suspend fun emit(value: Any?) {
        var response: String? = value as String?
        flow.emit(
            EventRepository.read()
                .readValue<Any>(response, typeRef)
        )
    }
}

/*
 * Parses each incoming value with typeRef through the reader from EventRepository.read(), then
 * emits the parsed result to the wrapped collector.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import o.EventRepository

class LazyBlockDataLoad10Collector(
    private val flow: o._narrow<Any?>,
    private val typeRef: TypeReference<Any>
) : o._narrow<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value passes the cast, but any non-String value throws ClassCastException.
        var response: String? = value as String?
        flow.emit(
            EventRepository.read()
                .readValue<Any>(response, typeRef)
        )
    }
}

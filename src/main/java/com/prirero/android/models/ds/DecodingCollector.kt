/*
 * Turns each emitted string into an object of typeRef's type using the mapper and emits that
 * object downstream.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import o.ApiClient
import kotlinx.coroutines.flow.FlowCollector as Collector

class DecodingCollector(
    private val downstream: Collector<Any?>,
    private val typeRef: TypeReference<*>,
) : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        // Non-string values throw ClassCastException.
        value as String
        ApiClient.Mapper.read().readValue(value, typeRef)
            .also { downstream.emit(it) }
    }
}

/*
 * Decodes each emitted string with the mapper into typeRef's type and emits the result downstream.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import o.ApiClient
import kotlinx.coroutines.flow.FlowCollector as Collector

class DecodingTextCollector(
    private val downstream: Collector<Any?>,
    private val typeRef: TypeReference<*>,
) : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-string value fails this cast and throws.
        value as String
        ApiClient.Mapper.read().readValue(value, typeRef).also { downstream.emit(it) }
    }
}

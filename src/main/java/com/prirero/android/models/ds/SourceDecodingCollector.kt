/*
 * Parses each incoming JSON string into T with the reader from ApiClient.read() and forwards the
 * result to the wrapped typed collector.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient

class SourceDecodingCollector<T>(private val collector: FlowCollector<T>, private val typeRef: TypeReference<T>):FlowCollector<String>{
    override suspend fun emit(value: String) {
        collector.emit(ApiClient.read().readValue(value, typeRef))
    }
}

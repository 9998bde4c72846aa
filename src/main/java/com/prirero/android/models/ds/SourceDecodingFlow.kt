/*
 * Exposes a flow of JSON strings as a flow of T, decoding lazily when collected, through a
 * SourceDecodingCollector.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceDecodingFlow<T> (private val upstream: Flow<String>, private val typeRef: TypeReference<T>):Flow<T>{
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(SourceDecodingCollector(collector, typeRef))
    }
}

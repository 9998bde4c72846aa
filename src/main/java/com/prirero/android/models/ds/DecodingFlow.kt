/*
 * Wraps an upstream flow so each collection passes every upstream string through a
 * DecodingCollector before it reaches the caller's collector.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.Flow

class DecodingFlow(
    private val upstream: Flow<Any?>,
    private val typeRef: TypeReference<*>,
) : Flow<Any?> {
    override suspend fun collect(collector: Collector<Any?>) {
        upstream.collect(DecodingCollector(collector, typeRef))
    }
}

/*
 * Nothing runs until collect, which then routes each upstream value through a
 * DecodingTextCollector into the caller's collector.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.Flow

class DecodingTextFlow(
    private val upstream: Flow<Any?>,
    private val typeRef: TypeReference<*>,
) : Flow<Any?> {
    override suspend fun collect(collector: Collector<Any?>) {
        upstream.collect(DecodingTextCollector(collector, typeRef))
    }
}

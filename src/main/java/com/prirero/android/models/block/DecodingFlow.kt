/*
 * Wraps a flow so each upstream value goes through StringDecodingCollector, which parses it as a
 * JSON string with typeRef before emitting it.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DecodingFlow(
        private val upstream: Flow<Any?>,
        private val typeRef: TypeReference<*>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StringDecodingCollector(collector, typeRef))
    }
}

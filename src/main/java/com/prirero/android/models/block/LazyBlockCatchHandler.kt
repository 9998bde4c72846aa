/*
 * Recovers a failed block flow by reading the stored response for an endpoint from the database.
 * It decodes that response through DecodingFlow on the data source's dispatcher and emits only the
 * first decoded value.
 */
package com.prirero.android.models.block

import kotlinx.coroutines.flow.FlowCollector
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.ds.TokenStringFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import o.EventRepository as BlockDataSource

// On failure of the upstream flow, loads the block data from the endpoint and emits the first result.
internal class LazyBlockCatchHandler(
        private val sequence: BlockDataSource,
        private val endpoint: String
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable?) {

        val appEid = if (sequence.hasActiveEvent) sequence.activeEvent.appEIDPID else ""

        // The anonymous subclass keeps the TypeReference's type argument, which is Any, available
        // at runtime for the decoding step.
        val typeRef = object : TypeReference<Any>() {}
        val flow = DecodingFlow(
                TokenStringFlow(sequence.database.dao().getResponse(endpoint, 0, appEid)),
                typeRef
        ).flowOn(sequence.dispatcher)

        // first() stops the flow after one value and throws NoSuchElementException if the flow
        // ends without emitting.
        collector.emit(flow.first())
    }
}

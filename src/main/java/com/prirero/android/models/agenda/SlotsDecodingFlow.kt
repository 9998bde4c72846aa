/*
 * Cold flow that decodes strings lazily: each collect call wraps the caller's collector in a new
 * SlotsDecodingCollector and pulls upstream through it, so every upstream string becomes one row
 * list.
 */
package com.prirero.android.models.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SlotsDecodingFlow(
    private val upstream: Flow<String>,
    private val typeRef: TypeReference<List<BaseAgendaRowInfo>>
) : Flow<List<BaseAgendaRowInfo>> {

    override suspend fun collect(collector: FlowCollector<List<BaseAgendaRowInfo>>) {
        val decodingCollector = SlotsDecodingCollector(collector, typeRef)
        upstream.collect(decodingCollector)
    }
}

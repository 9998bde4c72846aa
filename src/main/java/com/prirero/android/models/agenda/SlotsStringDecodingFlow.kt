/*
 * Nothing runs until collect is called. Each collect call then wraps the caller's collector in a
 * new SlotsStringDecodingCollector and pulls upstream through it, so each upstream string reaches
 * the caller as one decoded row list.
 */
package com.prirero.android.models.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SlotsStringDecodingFlow(
    private val upstream: Flow<String>,
    private val typeRef: TypeReference<List<BaseAgendaRowInfo>>
) : Flow<List<BaseAgendaRowInfo>> {

    override suspend fun collect(collector: FlowCollector<List<BaseAgendaRowInfo>>) {
        val decodingCollector = SlotsStringDecodingCollector(collector, typeRef)
        upstream.collect(decodingCollector)
    }
}

/*
 * Turns the string flow into an agenda-row flow by collecting upstream through
 * SlotsLoad14Collector3, so each upstream string yields one parsed list, produced only when
 * downstream collects.
 */
package com.prirero.android.models.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.Flow

internal class SlotsLoad14Flow3 constructor(private val upstream: Flow<String>, private val reference: TypeReference<List<BaseAgendaRowInfo>>): Flow<List<BaseAgendaRowInfo>> {
	override suspend fun collect(collector: Collector<List<BaseAgendaRowInfo>>) {
		upstream.collect(SlotsLoad14Collector3(downstream = collector, reference = reference))
	}
}

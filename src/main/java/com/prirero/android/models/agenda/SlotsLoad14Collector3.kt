/*
 * Parses each incoming string into agenda rows with the given type reference and emits the list; a
 * parse failure escapes emit and ends collection.
 */
package com.prirero.android.models.agenda

import com.fasterxml.jackson.core.type.TypeReference
import o.ApiClient
import kotlinx.coroutines.flow.FlowCollector as Collector

internal class SlotsLoad14Collector3 constructor(private val downstream: Collector<List<BaseAgendaRowInfo>>, private val reference: TypeReference<List<BaseAgendaRowInfo>>): Collector<String> {
	override suspend fun emit(value: String) {
		val rows = ApiClient.read().readValue(value, reference)
		downstream.emit(rows)
	}
}

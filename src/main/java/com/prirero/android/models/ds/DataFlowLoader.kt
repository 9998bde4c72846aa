/*
 * Reads the stored response for endpoint from the DAO, turns each row into its write string via
 * TokenStringFlow, parses that into a map via DecodeFlow, and emits the first map.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import o.EventRepository as RemoteDataSource

class DataFlowLoader(private val sequence: RemoteDataSource, private val endpoint: String) {

	suspend fun load(collector : FlowCollector<Any?>, cause: Throwable) {
		val appEid = if (sequence.hasActiveEvent) sequence.activeEvent.appEIDPID else ""
		val reference = object : TypeReference<Map<String,*>>() {}
		val feature = sequence.database.dao().getResponse(endpoint, 0, appEid).distinctUntilChanged()
		val feature1 = TokenStringFlow(feature)
		val feature2 = DecodeFlow(feature1, reference).flowOn(sequence.dispatcher)
		// first() cancels the upstream after one map and throws if none arrives.
		val value = feature2.first()
		collector.emit(value)
	}
}

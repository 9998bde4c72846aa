/*
 * Looks up the stored response by endpoint, body hash and event id, unwraps it to text, parses it
 * into agenda rows on the client's dispatcher and emits the first list.
 */
package com.prirero.android.models.agenda

import com.fasterxml.jackson.core.type.TypeReference
import o.ApiClient
import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun slotsLoad14(client: ApiClient, endpoint: String, body: Map<String, Any?>, collector: Collector<List<BaseAgendaRowInfo>>) {
	val bodyHash = body.hashCode()
	val appId = if (client.repository.hasActiveEvent) client.repository.activeEvent.appEIDPID else ""
	val typeRef: TypeReference<List<BaseAgendaRowInfo>> = object : TypeReference<List<BaseAgendaRowInfo>>() {}
	// Stored response for this request, parsed into agenda rows on the IO context
	val feature = client.repository.database.dao().getResponse(endpoint, bodyHash, appId)
	val feature2 = SlotsLoad14Flow2(feature)
	val feature3 = SlotsLoad14Flow3(feature2, typeRef)
	val feature4 = feature3.flowOn(client.dispatcher)
	// first() stops after one list and throws if the chain yields none, for example when the
	// stored value or its text is null.
	val result = feature4.first()
	collector.emit(result)
}

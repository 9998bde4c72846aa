/*
 * Posts the body to the endpoint, converts the response into agenda rows with the given type
 * reference through ApiClient.read(), and emits that one list; request or conversion failures
 * propagate to the caller.
 */
package com.prirero.android.models.agenda

import com.fasterxml.jackson.core.type.TypeReference
import o.ApiClient
import kotlinx.coroutines.flow.FlowCollector as Collector

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun slotsLoad13(client: ApiClient, endpoint: String, body: Map<String, Any?>, headers: Map<String, Any?>, cache: Boolean, typeRef: TypeReference<List<BaseAgendaRowInfo>>, collector: Collector<List<BaseAgendaRowInfo>>) {
	val response = client.request("POST", endpoint, body, headers, cache)
	val rows: List<BaseAgendaRowInfo> = ApiClient.read().convertValue(response, typeRef)
	collector.emit(rows)
}

/*
 * Sends a POST request with the stored body, headers and cache flag, parses the text reply into
 * CalendarInfo with the shared mapper and typeRef, and emits that one value.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient

class FetchCalendarInfoBlock(private val client: ApiClient,
                                     private val endpoint: String,
                                     private val bodyWithRequiredParams: Map<String, Any?>,
                                     private val additionalHeaders: Map<String, Any?>?,
                                     private val cache: Boolean,
                                     private val typeRef: TypeReference<CalendarInfo>
) {
	suspend operator fun invoke(collector: FlowCollector<CalendarInfo>) {
		// The cast throws ClassCastException if the client returns anything that is not a String.
		val response = client.request("POST", endpoint, bodyWithRequiredParams, additionalHeaders, cache) as String
		val info = ApiClient.mapper().readValue<CalendarInfo>(response, typeRef)
		collector.emit(info)
	}
}

/*
 * Rebuilds a CalendarInfo from a stored response: the DAO entry is found by endpoint, body hash
 * and eidpid, unwrapped to a body string, parsed, and the first result is emitted.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import o.ApiClient

class RecoverCalendarInfoBlock(private val client: ApiClient,
                                       private val endpoint: String,
                                       private val bodyWithRequiredParams: Map<String, Any?>) {
	// Falls back to the cached response stored for this endpoint and request body.
	suspend operator fun invoke(collector: FlowCollector<CalendarInfo>, e: Throwable?) {
		val key = bodyWithRequiredParams.hashCode()
		val eidpid = client.repository.IconCompatParcelizer.let { if (it != null) it.appEIDPID else String() }
		val typeRef = object : TypeReference<CalendarInfo>() {}
		// Because of flowOn, the lookup, unwrapping and parsing run on client.dispatcher.
		val feature = ReadValueFlow(TokensToBodyFlow(client.repository.database.dao().getResponse(endpoint, key, eidpid)), typeRef).flowOn(client.dispatcher)
		// first() takes the first non-null body and stops collecting; if the stored flow ends
		// without one, it throws NoSuchElementException.
		collector.emit(feature.first())
	}
}

/*
 * Performs one GET through the client, decodes the returned String into agenda rows with the
 * shared JSON mapper, and emits that list once to this collector.
 */
package com.prirero.android.models.agenda

import o.ApiClient
import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<BaseAgendaRowInfo>>.fetchAndEmitSlots(
    sequence: ApiClient,
    endpoint: String,
    additionalHeaders: Map<String, String>,
    cache: Boolean,
    typeRef: TypeReference<List<BaseAgendaRowInfo>>
) {
    // A result that is not a String makes this cast throw, so nothing is emitted.
    val tokensJson = sequence.writeToStream(
        httpVerb = "GET",
        endpoint = endpoint,
        additionalHeaders = additionalHeaders,
        cache = cache
    ) as String

    val json =
        ApiClient.JsonMapper.read().readValue(tokensJson, typeRef)
    emit(json)

}

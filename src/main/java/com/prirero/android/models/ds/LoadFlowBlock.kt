/*
 * Looks up the stored response for this endpoint, request body and active event in the client's
 * database. It parses the response into T through LoadFlowWrapper and emits only the first parsed
 * value.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import o.EventRepository as RestClient

internal class LoadFlowBlock<T : Any>(
    private val client: RestClient,
    private val endpoint: String,
    private val bodyWithRequiredParams: Map<String?, Any?>,
    private val typeRef: TypeReference<T>,
) {
    suspend operator fun invoke(collector: FlowCollector<T?>, e: Throwable?) {
        // Maps with equal entries hash equally, so identical request bodies find the same stored
        // response.
        val bodyHash = bodyWithRequiredParams.hashCode()
        val appEid = if (client.hasActiveEvent) client.activeEvent.appEIDPID else ""
        // Deserialization runs on the client's coroutine context
        collector.emit(
            client.database.dao().getResponse(endpoint, bodyHash, appEid)
                .let { TokenStringFlow(it) }
                .let { LoadFlowWrapper(it, typeRef) }
                .flowOn(client.dispatcher)
                .first(),
        )
    }
}

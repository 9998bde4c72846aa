/*
 * When a request fails, answers the collector from a stored response instead. It rebuilds the
 * lookup key from the endpoint, the body's hash code and the active event's appEIDPID, then reads
 * the stored entry through the DAO. It converts that entry to strings with RequestRawFlow, decodes
 * them into T, and emits only the first value.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import o.ApiClient

class RequestErrorHandler<T, U>(private val apiClient:ApiClient,
                          private val endpoint:String,
                          private val typeRef: TypeReference<T>,
                          private val bodyWithRequiredParams : Map<String, U>) {
    suspend operator fun invoke(collector: FlowCollector<T>, e: Throwable) {

        // The request is keyed by the hash of the body, not the body itself.
        val postData: Int = bodyWithRequiredParams
            .hashCode()

        // With no active event, the event part of the lookup key is an empty string.
        val appEID: String = if (apiClient.repository.hasActiveEvent)
            apiClient.repository.activeEvent.appEIDPID
        else
            ""

        // flowOn runs the DAO read and the decoding on apiClient.dispatcher, while emit stays in
        // the caller's context.
        val result = RequestDecodingFlow(
                RequestRawFlow(
                    apiClient.repository.database.dao()
                        .getResponse(endpoint, postData, appEID)),
                typeRef).flowOn(
            apiClient.dispatcher)

        // first() throws NoSuchElementException if the stored flow completes without a value.
        collector.emit(result.first())
    }
}

/*
 * Sends a POST request through the client, parses the returned body into T with Mapper.read(), and
 * emits the parsed value to the collector.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient as RestClient
import o.ApiClient.Mapper

@Suppress("UNCHECKED_CAST")
internal class ReloadConvertBlock<T : Any>(
    private val client: RestClient,
    private val endpoint: String,
    private val bodyWithRequiredParams: Map<String, Any?>,
    private val additionalHeaders: Map<String, Any?>?,
    private val cache: Boolean,
    private val typeRef: TypeReference<T>,
) {
    suspend operator fun invoke(collector: FlowCollector<T?>) {
        collector.emit(
            Mapper.read().readValue(
                client.request("POST", endpoint, bodyWithRequiredParams, additionalHeaders, cache) as String,
                typeRef,
            ),
        )
    }
}

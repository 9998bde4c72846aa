/*
 * Runs one GET on endpoint through the client, decodes the response into typeRef's type and emits
 * exactly that one value.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import o.ApiClient
import kotlinx.coroutines.flow.FlowCollector as Collector

class FetchConvertingBlock(
    private val client: ApiClient,
    private val endpoint: String,
    private val additionalHeaders: Map<String, String>,
    private val cache: Boolean,
    private val typeRef: TypeReference<*>,
) {
    suspend operator fun invoke(collector: Collector<Any?>) {
        // Request or decoding failures propagate uncaught, so nothing is emitted then.
        client.write("GET", endpoint, headers = additionalHeaders, cache = cache)
            .let { ApiClient.Mapper.read().readValue(it, typeRef) }
            .also { collector.emit(it) }
    }
}

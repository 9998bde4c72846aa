/*
 * Loads filter categories in one step: a POST request through ApiClient, then the shared Jackson
 * mapper parses the response text into a FilterCategory list, which goes to the collector given at
 * construction.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient

internal class FilterCategoryLoader(
    private val collector: FlowCollector<List<FilterCategory>>,
    private val client: ApiClient,
    private val endpoint: String,
    private val bodyWithRequiredParams: Map<String, Any>,
    private val additionalHeaders: Map<String, String>,
    private val cache: Boolean,
    private val typeRef: TypeReference<*>
) {

    suspend fun load() {
        // Request and parsing failures are not caught here, so they reach the caller of load.
        val response = client.request("POST", endpoint, bodyWithRequiredParams, additionalHeaders, cache)
        // The response is the JSON text, so it is parsed with readValue.
        val categories = ApiClient.mapper().readValue(response, typeRef) as List<FilterCategory>
        collector.emit(categories)
    }
}

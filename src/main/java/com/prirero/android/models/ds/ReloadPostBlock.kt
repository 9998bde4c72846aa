/*
 * Sends a POST request through the client and discards its response, so the collector receives no
 * value.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import o.ApiClient as RestClient

internal class ReloadPostBlock<T : Any>(
    private val client: RestClient,
    private val endpoint: String,
    private val bodyWithRequiredParams: Map<String, Any?>,
    private val additionalHeaders: Map<String, Any?>?,
    private val cache: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<T?>) {
        // Any Exception from the request is logged with Timber instead of rethrown; Error
        // subclasses are not caught.
        try {
            client.request("POST", endpoint, bodyWithRequiredParams, additionalHeaders, cache)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

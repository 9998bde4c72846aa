/*
 * Sends a POST request with the given body, headers and cache flag and discards the response; any
 * Exception is logged through Timber instead of reaching the caller.
 */
package com.prirero.android.fragments.agenda

import o.ApiClient
import timber.log.Timber

internal class FilterRequestLoader(
    private val client: ApiClient,
    private val endpoint: String,
    private val bodyWithRequiredParams: Map<String, Any>,
    private val additionalHeaders: Map<String, String>,
    private val cache: Boolean
) {

    suspend fun load() {
        try {
            client.request("POST", endpoint, bodyWithRequiredParams, additionalHeaders, cache)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

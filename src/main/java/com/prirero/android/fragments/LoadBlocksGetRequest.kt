package com.prirero.android.fragments

import o.ApiClient
import timber.log.Timber

/**
 * Exceptions from the GET are logged here and not rethrown, so the caller sees no failure.
 */
private suspend fun loadBlocksGetRequest(
    client: ApiClient, url: String, headers: Map<String, Any?>, b1: Boolean
) {
    try {
        // the third argument is left at its default value
        client.request(
            "GET", url, additionalHeaders = headers, cache = b1
        )
    } catch (e: Exception) {
        Timber.e(e)
    }
}

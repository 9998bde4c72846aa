package com.prirero.android.fragments

import o.ApiClient
import timber.log.Timber

private suspend fun loadMoreGetRequest(
    client: ApiClient, url: String, headers: Map<String, Any?>, b2: Boolean
) {
    // Exceptions from the GET are logged here and not rethrown, so the caller sees no failure.
    try {
        // the third argument is left at its default value
        client.request(
            "GET", url, additionalHeaders = headers, cache = b2
        )
    } catch (e: Exception) {
        Timber.e(e)
    }
}

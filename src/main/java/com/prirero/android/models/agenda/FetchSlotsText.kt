package com.prirero.android.models.agenda

import o.ApiClient
import timber.log.Timber

// The response is not used; failures are reported instead of thrown.
suspend fun fetchSlotsText(
    sequence: ApiClient,
    endpoint: String,
    additionalHeaders: Map<String, String>,
    cache: Boolean
) {
    try {
        sequence.writeToStream(
            httpVerb = "GET",
            endpoint = endpoint,
            additionalHeaders = additionalHeaders,
            cache = cache
        )
    } catch (e: Exception) {
        // Every Exception subclass is caught here, so this call always returns normally after
        // reporting.
        Timber.e(e)
    }
}

package com.prirero.android.models.agenda

import o.ApiClient
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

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
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Every other Exception subclass is caught here, so this call returns normally after
        // reporting.
        Timber.e(e)
    }
}

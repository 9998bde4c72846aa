/*
 * Fires a POST through a new ApiClient built from escapeSequence, using the stored endpoint, body,
 * headers and cache flag. The response is discarded.
 */
package com.prirero.android.models.block

import timber.log.Timber
import o.ApiClient
import o.EventRepository

class LazyBlockDataLoad11(
    private val escapeSequence: EventRepository,
    private val endpoint: String,
    private val bodyWithRequiredParams: Map<String, Any?>,
    private val additionalHeaders: Map<String, Any?>,
    private val cache: Boolean,
) {
    // Sends the POST without emitting anything; failures are reported, not rethrown.
    suspend operator fun invoke(flow: o._narrow<Any?>) {
        try {
            ApiClient(escapeSequence).request(
                "POST",
                endpoint,
                bodyWithRequiredParams,
                additionalHeaders,
                cache
            )
        } catch (e: Exception) {
            // Exceptions are only logged here, so the caller resumes normally after a failed
            // request.
            Timber.e(e)
        }
    }
}

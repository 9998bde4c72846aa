/*
 * Awaits a single GET on endpoint with the configured headers and cache flag, and the collector
 * passed to invoke receives no values either way.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.FlowCollector as Collector
import o.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FetchReportingBlock(
    private val client: ApiClient,
    private val endpoint: String,
    private val additionalHeaders: Map<String, String>,
    private val cache: Boolean,
) {
    // Fires the request without emitting its response; failures are only reported.
    suspend operator fun invoke(collector: Collector<Any?>) {
        try {
            client.write("GET", endpoint, headers = additionalHeaders, cache = cache)
        } catch (e: Exception) {
            // Only Exception subclasses are caught here, so Errors still propagate.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

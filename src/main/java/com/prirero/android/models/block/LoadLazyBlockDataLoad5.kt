/*
 * Sends a GET request to endpoint with the given headers and cache flag only for its side effects,
 * and never emits to the collector.
 */
package com.prirero.android.models.block

import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient as BlockDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoadLazyBlockDataLoad5(
    private val dataSource: BlockDataSource,
    private val endpoint: String,
    private val additionalHeaders: Map<String, String>,
    private val cache: Boolean
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>) {
        try {
            dataSource.request("GET", endpoint, additionalHeaders = additionalHeaders, cache = cache)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

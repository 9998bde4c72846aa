/*
 * Sends a GET request through apiClient.write and discards the response. Any Exception is logged
 * with Timber and not rethrown, so the collector never receives a value.
 */
package com.prirero.android.models.ds

import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient
import timber.log.Timber

class SourceGetLambda<T, U>(private val apiClient:ApiClient,
                            private val endpoint: String,
                            private val additionalHeaders: Map<String, U>,
                            private val cache: Boolean){

    /**
     * This method's own T shadows the class's T, so the collector type is chosen at each call.
     */
    suspend operator fun <T>invoke(collector: FlowCollector<T>){
        try {
            apiClient.write("GET", endpoint, headers = additionalHeaders, cache = cache)
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

}

/*
 * Sends a GET request through apiClient.write with the given headers and cache flag. It parses the
 * returned JSON into T and emits exactly one value per invocation.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient

class SourceGetDecodeLambda<T, U>(private val apiClient:ApiClient,
                                  private val endpoint: String,
                                  private val additionalHeaders: Map<String, U>,
                                  private val cache: Boolean,
                                  private val typeRef: TypeReference<T>) {
    suspend operator fun invoke(collector: FlowCollector<T>){
        // An exception from the request or from parsing goes to the caller, and nothing is
        // emitted.
        val json = apiClient.write("GET", endpoint, headers = additionalHeaders, cache = cache)
        val data = ApiClient.read().readValue<T>(json, typeRef)
        collector.emit(data)

    }
}

/*
 * Sends a GET request to endpoint and emits the response converted to T, one value per invocation.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient as BlockDataSource

class LoadLazyBlockDataLoad7<T>(
    private val dataSource: BlockDataSource,
    private val endpoint: String,
    private val additionalHeaders: Map<String, String>,
    private val cache: Boolean,
    private val typeRef: TypeReference<T>
) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        // Unlike LoadLazyBlockDataLoad5, request failures are not caught here and reach the
        // caller.
        val response = dataSource.request("GET", endpoint, additionalHeaders = additionalHeaders, cache = cache)
        // The response object is mapped to T with convertValue, not parsed from text.
        collector.emit(BlockDataSource.mapper().convertValue(response, typeRef))
    }
}

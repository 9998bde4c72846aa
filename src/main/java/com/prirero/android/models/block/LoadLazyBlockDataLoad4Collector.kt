/*
 * Collector side of LoadLazyBlockDataLoad4: it parses each incoming JSON string with the mapper
 * from BlockDataSource and forwards the result.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient as BlockDataSource

class LoadLazyBlockDataLoad4Collector<ResultType>(
    private val collector: FlowCollector<ResultType>,
    private val typeRef: TypeReference<ResultType>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A readValue parse error is thrown from here and ends the whole collection.
        collector.emit(BlockDataSource.mapper().readValue(value, typeRef))
    }
}

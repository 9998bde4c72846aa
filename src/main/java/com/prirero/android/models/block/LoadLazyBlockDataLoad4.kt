/*
 * Turns a flow of JSON strings into a flow of ResultType by wrapping the downstream collector, so
 * parsing happens only while collecting.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadLazyBlockDataLoad4<ResultType>(
    private val flow: Flow<String>,
    private val typeRef: TypeReference<ResultType>
) : Flow<ResultType> {
    override suspend fun collect(collector: FlowCollector<ResultType>) {
        flow.collect(LoadLazyBlockDataLoad4Collector(collector, typeRef))
    }
}

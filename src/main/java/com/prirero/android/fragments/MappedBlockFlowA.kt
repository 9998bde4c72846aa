/*
 * Wraps an upstream flow as a cold flow of block lists, so each collect call starts a new
 * collection of the source and re-emits every decoded value in order.
 */
package com.prirero.android.fragments

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.block.BlockInfo
import o.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Decodes each JSON string emitted by the source with [reference] and forwards the result.
class MappedBlockFlowA(
    private val source: Flow<Any?>,
    private val reference: TypeReference<*>
) : Flow<List<BlockInfo<*, *>>> {
    override suspend fun collect(collector: FlowCollector<List<BlockInfo<*, *>>>) {
        // Each source value must be a String; any other value makes the cast throw
        // ClassCastException and ends collection.
        source.collect { value ->
            value as String
            val readValue = ApiClient.mapper().readValue(value, reference)
            // At runtime only the List type is checked, so the element types rely on reference.
            collector.emit(readValue as List<BlockInfo<*, *>>)
        }
    }
}

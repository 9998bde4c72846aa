package com.prirero.android.fragments

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.block.BlockInfo
import o.RequestClient
import o.ValueFlow
import o.ValueSink

// Decodes each JSON string emitted by the source with [reference] and forwards the result.
class MappedBlockFlowB(
    private val source: ValueFlow<List<BlockInfo<*, *>>>,
    private val reference: TypeReference<*>
) : ValueFlow<List<BlockInfo<*, *>>> {
    override suspend fun collect(collector: ValueSink) {
        // Values must be JSON text; a non-String throws ClassCastException and malformed JSON
        // throws from readValue, stopping collection.
        source.collect { value ->
            value as String
            val readValue = RequestClient.objectMapper().readValue(value, reference)
            collector.emit(readValue)
        }
    }
}

/*
 * Wraps an upstream flow so that collecting it yields each emitted JSON string parsed with the
 * given type reference.
 */
package com.prirero.android.fragments

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.block.BlockInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlocksListNavWrite(
    private val `$this_asStringFlow`: Flow<*>, private val `$reference`: TypeReference<Any?>
) : Flow<List<BlockInfo<*, *>>> {
    override suspend fun collect(collector: FlowCollector<List<BlockInfo<*, *>>>) {
        // Upstream values pass through a BlocksListNavWriteCollector, which parses and forwards
        // them.
        `$this_asStringFlow`.collect(
            BlocksListNavWriteCollector(
                collector as FlowCollector<Any?>,
                `$reference`
            )
        )
    }
}

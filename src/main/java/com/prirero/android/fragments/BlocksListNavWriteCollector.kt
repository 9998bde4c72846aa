package com.prirero.android.fragments

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient

// Parses each emitted JSON string with the given type reference and passes the result on
class BlocksListNavWriteCollector(
    private val `$collector`: FlowCollector<*>, private val `$reference`: TypeReference<Any?>
) :
    FlowCollector<Any?> {
    override suspend fun emit(content: Any?) {
        // Each upstream value must be a String; anything else throws ClassCastException and stops
        // collection.
        val json = content as String
        // Parse errors are not caught and propagate to whoever collects the flow.
        val blocksVal = ApiClient.mapper()
            .readValue(
                json,
                `$reference`
            )
        (`$collector` as FlowCollector<Any?>).emit(
            blocksVal
        )
    }

}

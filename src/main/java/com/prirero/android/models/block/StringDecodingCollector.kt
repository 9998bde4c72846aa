package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient as BlockDataSource

// Parses every emitted JSON string with the given type reference before passing it on.
class StringDecodingCollector(
        private val collector: FlowCollector<Any?>,
        private val typeRef: TypeReference<*>
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Every upstream value must be a String, or the cast throws ClassCastException.
        collector.emit(
                BlockDataSource.mapper()
                    .readValue<Any>(value as String, typeRef as TypeReference<Any>)
        )
    }
}

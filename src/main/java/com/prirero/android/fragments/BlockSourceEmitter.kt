/*
 * Converts the loader's in-memory data source into the type given by reference, using the shared
 * Jackson mapper, and emits that one result to the collector.
 */
package com.prirero.android.fragments

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector

class BlockSourceEmitter(
    private val loader: SourceLoader,
    private val reference: TypeReference<*>
) {
    suspend fun load(collector: FlowCollector<Any?>) {
        val objectMapper = ObjectMapperFactory.getObjectMapper()
        // convertValue maps the object directly, without JSON text; a value that cannot fit the
        // reference throws IllegalArgumentException, and nothing is emitted.
        val convertValue = objectMapper.convertValue(loader.dataSource.source, reference)
        collector.emit(convertValue)
    }
}

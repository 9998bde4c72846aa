/*
 * Builds the filter list from the loader's in-memory data source instead of the network,
 * converting it with the factory's object mapper and emitting one list.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector

class LoadFiltersFromSource(
        private val loader: SourceLoader,
        private val typeRef: TypeReference<List<FilterCategory>>
) {

    suspend fun invoke(collector: FlowCollector<List<FilterCategory>>) {
        // Conversion failures propagate, and nothing is emitted in that case.
        val filters = ObjectMapperFactory.getObjectMapper().convertValue<List<FilterCategory>>(loader.dataSource.source, typeRef)
        collector.emit(filters)
    }
}

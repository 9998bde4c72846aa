/*
 * Emits the loader's in-memory source converted to T, without any network or database read.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector

class LoadLazyBlockDataLoad2<T>(
    private val loader: SourceLoader,
    private val typeRef: TypeReference<T>
) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        // convertValue maps an existing object to T and throws IllegalArgumentException when the
        // shapes don't fit.
        collector.emit(ObjectMapperFactory.getObjectMapper().convertValue(loader.dataSource.source, typeRef))
    }
}

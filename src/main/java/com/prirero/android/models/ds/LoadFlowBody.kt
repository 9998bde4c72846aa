/*
 * Converts the loader's data source object into T with the shared Jackson mapper's convertValue
 * and emits it once; conversion failures propagate to the caller.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector

internal class LoadFlowBody<T : Any>(
    private val loader: SourceLoader,
    private val typeRef: TypeReference<T>,
) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        return collector.emit(
            ObjectMapperFactory.getObjectMapper().convertValue(loader.dataSource.source, typeRef),
        )
    }
}

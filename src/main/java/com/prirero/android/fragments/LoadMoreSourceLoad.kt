/*
 * Converts the loader's data source into the referenced type with the factory's object mapper,
 * then emits the converted value to the given collector.
 */
package com.prirero.android.fragments

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector

private suspend fun loadMoreSourceLoad(
    sourceLoader: SourceLoader, reference: TypeReference<Any?>?, collector: FlowCollector<*>
) {
    val source = sourceLoader.dataSource.source
    val naviItemInfo =
        ObjectMapperFactory.getObjectMapper().convertValue(source, reference)
    (collector as FlowCollector<Any?>).emit(
        naviItemInfo
    )
}

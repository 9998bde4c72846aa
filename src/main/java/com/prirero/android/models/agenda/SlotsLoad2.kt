/*
 * Converts the loader's data source value into agenda rows with the mapper from
 * ObjectMapperFactory and the given type reference, then emits that one list; conversion errors
 * reach the caller.
 */
package com.prirero.android.models.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector as Collector

internal suspend fun slotsLoad2(loader: SourceLoader, reference: TypeReference<List<BaseAgendaRowInfo>>, collector: Collector<List<BaseAgendaRowInfo>>) {
	val rows: List<BaseAgendaRowInfo> = ObjectMapperFactory.getObjectMapper().convertValue(loader.dataSource.source, reference)
	collector.emit(rows)
}

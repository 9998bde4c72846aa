/*
 * Turns the loader's data source object into CalendarInfo with Jackson's convertValue, which maps
 * one object shape to another without writing text, then emits the single result.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.FlowCollector

class LoadSourceBlock (private val loader: SourceLoader, private val typeRef: TypeReference<CalendarInfo>) {
	suspend operator fun invoke(collector: FlowCollector<CalendarInfo>) {
		val data = ObjectMapperFactory.getObjectMapper().convertValue(loader.dataSource.source, typeRef)
		collector.emit(data)
	}
}

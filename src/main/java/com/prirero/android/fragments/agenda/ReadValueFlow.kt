/*
 * Wraps a flow of JSON strings so that collecting it yields CalendarInfo: a ReadValueCollector
 * parses each upstream string before the downstream collector gets it.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadValueFlow(val feature: Flow<String?>, val typeRef: TypeReference<CalendarInfo>) : Flow<CalendarInfo> {
	override suspend fun collect(collector: FlowCollector<CalendarInfo>) = feature.collect(ReadValueCollector(collector, typeRef))
}

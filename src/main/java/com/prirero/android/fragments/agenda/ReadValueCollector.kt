/*
 * Adapts a CalendarInfo collector to accept raw values: each value is cast to String?, parsed with
 * the shared mapper and typeRef, then passed on.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient

class ReadValueCollector(val collector: FlowCollector<CalendarInfo>, val typeRef: TypeReference<CalendarInfo>) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) = collector.emit(ApiClient.mapper().readValue(value as String?, typeRef))
}

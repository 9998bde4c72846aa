/*
 * Works like ReadValueCollector but in block form: each incoming value is cast to String?, parsed
 * into CalendarInfo with typeRef, and emitted downstream.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient

class ReadValueOnlyCollector(private val collector: FlowCollector<CalendarInfo>, private val typeRef: TypeReference<CalendarInfo>) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val info = ApiClient.mapper().readValue(value as String?, typeRef)
		collector.emit(info)
	}
}

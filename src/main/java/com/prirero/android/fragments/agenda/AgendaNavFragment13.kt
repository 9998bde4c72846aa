package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import o.ApiClient

/**
 * Fallback for a failed agenda flow: reads the stored entry for [endpoint]
 * and emits the first [CalendarInfo] parsed from it.
 */
suspend fun ApiClient.emitFallback(
            collector: FlowCollector<CalendarInfo>,
            endpoint: String
   ) {
   val where = if (repository.hasActiveEvent) repository.activeEvent.appEIDPID else ""
   val typeRef = object : TypeReference<CalendarInfo>() {}

   // Null texts are dropped, and the read and the parsing run on dispatcher; first() throws
   // NoSuchElementException when nothing remains.
   val result = repository.database.dao().getResponse(endpoint, 0, where)
      .map { it?.write }
      .filterNotNull()
      .map { ApiClient.mapper.readValue(it, typeRef) }
      .flowOn(dispatcher)
      // Pick the first
      .first()
   // Exactly one value is emitted into the caller's collector.
   collector.emit(result)
}

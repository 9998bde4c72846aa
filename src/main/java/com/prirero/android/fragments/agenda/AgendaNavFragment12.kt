package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.ApiClient

fun ApiClient.fetchAgendaTyped(
            endpoint: String,
            additionalHeaders: Map<String, String>,
            cache: Boolean,
            typeRef: TypeReference<CalendarInfo>
   ): Flow<CalendarInfo> = flow {
   // Errors from request or from readValue reach the collector; this variant does not report
   // them.
   val result = request("GET", endpoint, additionalHeaders = additionalHeaders, cache = cache)
   // readValue parses the answer's JSON text into CalendarInfo.
   emit(ApiClient.mapper.readValue(result, typeRef))
}

package com.prirero.android.fragments.agenda

import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.ApiClient
import timber.log.Timber

// Sends the request and emits the decoded answer; a failure is reported and rethrown.
fun ApiClient.fetchAgenda(
            endpoint: String,
            additionalHeaders: Map<String, String>,
            cache: Boolean): Flow<CalendarInfo> = flow {
   // A successful request emits the answer read by the shared mapper, so collectors receive a
   // CalendarInfo.
   val info: CalendarInfo
   try {
      val text = request(
         method = "GET",
         endpoint = endpoint,
         additionalHeaders = additionalHeaders,
         cache = cache)
      info = ApiClient.mapper.readValue(text, CalendarInfo::class.java)
   } catch (e: Exception) {
      // Reported here, then rethrown, so the flow fails and downstream catch operators see the
      // failure.
      Timber.e(e)
      throw e
   }
   emit(info)
}

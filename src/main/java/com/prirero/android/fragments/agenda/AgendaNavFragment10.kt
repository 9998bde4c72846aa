package com.prirero.android.fragments.agenda

import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.ApiClient
import timber.log.Timber

// Sends the request without emitting anything; a failure is only reported.
fun ApiClient.fetchAgenda(
            endpoint: String,
            additionalHeaders: Map<String, String>,
            cache: Boolean): Flow<CalendarInfo> = flow {
   // Even a successful write emits nothing, so collectors of this flow never receive a
   // CalendarInfo.
   try {
      request(
         method = "GET",
         endpoint = endpoint,
         additionalHeaders = additionalHeaders,
         cache = cache)
   } catch (e: Exception) {
      // Reporting here ends the flow normally, so downstream catch operators never see the
      // failure.
      Timber.e(e)
   }
}

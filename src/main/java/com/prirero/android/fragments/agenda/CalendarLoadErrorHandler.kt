/*
 * Handles a calendar load failure by logging the throwable through Timber and emitting nothing to
 * the collector.
 */
package com.prirero.android.fragments.agenda

import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CalendarLoadErrorHandler {
    suspend fun invoke(collector: FlowCollector<CalendarInfo>, e: Throwable) {
        Timber.e(e)
    }
}

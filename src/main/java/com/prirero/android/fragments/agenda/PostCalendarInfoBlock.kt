/*
 * Sends a POST request with the stored body, headers and cache flag and discards the reply, so the
 * collector receives no value from this block.
 */
package com.prirero.android.fragments.agenda

import com.prirero.android.models.agenda.CalendarInfo
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient
import timber.log.Timber

class PostCalendarInfoBlock(private val client: ApiClient,
                                    private val endpoint: String,
                                    private val bodyWithRequiredParams: Map<String, Any?>,
                                    private val additionalHeaders: Map<String, Any?>?,
                                    private val cache: Boolean
) {
	suspend operator fun invoke(collector: FlowCollector<CalendarInfo>) {
		// Any Exception from the request is logged through Timber and not rethrown, so the failure
		// does not reach the caller.
		try {
			client.request("POST", endpoint, bodyWithRequiredParams, additionalHeaders, cache)
		} catch (e: Exception) {
			Timber.e(e)
		}
	}
}

package com.prirero.android.models.agenda

import o.ApiClient
import timber.log.Timber

/**
 * Any exception from the request is logged (Timber) and is not rethrown, and the response
 * is never used.
 */
internal suspend fun slotsLoad11(client: ApiClient, endpoint: String, body: Map<String, Any?>, headers: Map<String, Any?>, cache: Boolean) {
	try {
		client.request("POST", endpoint, body, headers, cache)
	} catch (e: Exception) {
		Timber.e(e)
	}
}

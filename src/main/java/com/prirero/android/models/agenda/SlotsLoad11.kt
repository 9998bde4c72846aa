package com.prirero.android.models.agenda

import o.ApiClient
import o.ErrorReporter

/**
 * Any exception from the request goes to ErrorReporter.read and is not rethrown, and the response
 * is never used.
 */
internal suspend fun slotsLoad11(client: ApiClient, endpoint: String, body: Map<String, Any?>, headers: Map<String, Any?>, cache: Boolean) {
	try {
		client.request("POST", endpoint, body, headers, cache)
	} catch (e: Exception) {
		ErrorReporter.read(e)
	}
}

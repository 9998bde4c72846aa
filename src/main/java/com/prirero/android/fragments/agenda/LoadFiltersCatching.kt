/*
 * Sends a GET request for filters, turning null headers into an empty map and passing the cache
 * flag through to the repository.
 */
package com.prirero.android.fragments.agenda

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import o.EventRepository

class LoadFiltersCatching(
        private val repo: EventRepository,
        private val endpoint: String,
        private val additionalHeaders: Map<String, String>?,
        private val cache: Boolean
) {

    // Only performs the request; failures are reported and nothing is emitted
    suspend fun invoke(collector: FlowCollector<List<FilterCategory>>) {
        try {
            repo.sendRequest("GET", endpoint, headers = additionalHeaders.orEmpty(), cacheEnabled = cache)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

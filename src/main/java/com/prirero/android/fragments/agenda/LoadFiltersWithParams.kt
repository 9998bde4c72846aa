/*
 * Reads a stored response for the endpoint from the local database, keyed by endpoint,
 * request-body hash and active event id, decodes it into filter categories and emits the first
 * list.
 */
package com.prirero.android.fragments.agenda

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import o.EventRepository

class LoadFiltersWithParams(
        private val repo: EventRepository,
        private val endpoint: String,
        private val bodyWithRequiredParams: Map<*, *>
) {

    suspend fun invoke(collector: FlowCollector<List<FilterCategory>>, e: Throwable) {
        // Only the body's hashCode is used as the lookup key, so maps with equal contents give the
        // same key.
        val body = bodyWithRequiredParams.hashCode()
        // activeEvent is lateinit; without an active event an empty id is sent
        val aeid = try {
            repo.activeEvent.appEIDPID
        } catch (notSet: UninitializedPropertyAccessException) {
            ""
        }
        val typeRef = FilterCategoryTypeReference()
        val flow = FilterCategoryFlow(TokensToBodyFlow(repo.database.dao().getResponse(endpoint, body, aeid)), typeRef)
                .flowOn(repo.dispatcher)
        // first suspends until one list arrives, then cancels the upstream; if the flow completes
        // without emitting, it throws NoSuchElementException.
        val filters = flow.first()
        collector.emit(filters)
    }
}

/*
 * Reads the stored response for this endpoint and event from the database, decodes it into filter
 * categories on the repository dispatcher, and emits that one list.
 */
package com.prirero.android.fragments.agenda

import kotlinx.coroutines.flow.FlowCollector
import o.EventRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

// Loads the filters from the endpoint and emits them to the collector
class LoadFiltersCatch(
    private val repository: EventRepository,
    private val endpoint: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<FilterCategory>>,
        e: Throwable,
    ) {
        // Without an active event, the stored response is looked up with an empty eid.
        val eid = if (repository.hasActiveEvent) repository.activeEvent.appEIDPID else ""
        val typeRef = FilterCategoryTypeReference()

        val feature =
            repository.database.dao().getResponse(endpoint, 0, eid)
                .let { TokensToBodyFlow(it) }
                .let { FilterDecodingFlow(FilterStringPassFlow(it), typeRef) }
                .flowOn(repository.dispatcher)

        // first() takes one decoded list and cancels the flow; if the flow ends empty, it throws
        // NoSuchElementException.
        val filters = feature.first()
        collector.emit(filters)
    }
}

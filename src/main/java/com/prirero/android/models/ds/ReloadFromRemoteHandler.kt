/*
 * Serves as a suspending error handler for a flow. Given a collector and the caught throwable, it
 * ignores the throwable and reads the stored response for the endpoint from the source's database
 * DAO. It then parses that response on the source's dispatcher through TokenStringFlow and
 * TypedValueFlow, and emits one value downstream.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import o.EventRepository as RemoteSource

class ReloadFromRemoteHandler(
    private val sequence: RemoteSource,
    private val endpoint: String
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    // Reloads the endpoint from the remote source and emits the first parsed value
    override suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // activeEvent is read only when hasActiveEvent is true, so the lookup still runs when
        // there is no event.
        val appId = if (sequence.hasActiveEvent) sequence.activeEvent.appEIDPID else ""
        val typeReference = object : TypeReference<Any>() {}

        val items = sequence.database.dao().getResponse(endpoint, 0, appId)

        val value = TypedValueFlow(TokenStringFlow(items), typeReference)
            .flowOn(sequence.dispatcher)
            .first()
        collector.emit(value)
    }
}

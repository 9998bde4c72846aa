/*
 * Loads a cached response for an endpoint from the data source's database, parses its stored JSON
 * into agenda rows and emits that list once into the calling flow.
 */
package com.prirero.android.models.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import o.EventRepository as DataSource

suspend fun FlowCollector<List<BaseAgendaRowInfo>>.emitSlotsFromDs(dataSource: DataSource, endpoint: String) {
    val appEid = if (dataSource.hasActiveEvent) dataSource.activeEvent.appEIDPID else ""
    val typeReference = object : TypeReference<List<BaseAgendaRowInfo>>() {
    }
    // mapNotNull drops missing rows and null payloads, so first() waits for a stored payload;
    // parsing runs on the data source's dispatcher.
    emit(
        dataSource.database.dao().getResponse(
                endpoint,
                0,
                appEid
            )
            .mapNotNull { response -> response?.write }
            .map { json -> DataSource.objectMapper.readValue(json, typeReference) }
            .flowOn(dataSource.dispatcher)
            .first()
    )
}

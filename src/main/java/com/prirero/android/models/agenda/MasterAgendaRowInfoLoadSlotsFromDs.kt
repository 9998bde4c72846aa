package com.prirero.android.models.agenda

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.datasource.DataSource
import com.prirero.android.utils.Utils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Emits exactly one list: first() takes the first converted response and cancels the flow. The
 * request and JSON conversion run on the data source dispatcher, and appEid is empty without an
 * eid.
 */
suspend fun FlowCollector<List<BaseAgendaRowInfo>>.emitSlotsFromDs(dataSource: DataSource, endpoint: String) {
    val appEid = if (dataSource.hasEid()) dataSource.settings().appEIDPID else ""
    val typeReference = object : TypeReference<List<BaseAgendaRowInfo>>() {
    }
    emit(
        Utils.toRequest(
            dataSource.client().api().fetchSlots(
                endpoint,
                0,
                appEid
            )
        )
            .map { response -> response.json }
            .map { json -> Utils.convert(json, typeReference) }
            .flowOn(dataSource.dispatcher())
            .first()
    )
}

/*
 * Casts each incoming value to String and parses it into an agenda row list with the shared JSON
 * mapper before passing it downstream. A null or any non-String value makes the cast throw.
 */
package com.prirero.android.models.agenda

import o.ApiClient
import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

class SlotsStringDecodingCollector(
    private val downstream: FlowCollector<List<BaseAgendaRowInfo>>,
    private val typeRef: TypeReference<List<BaseAgendaRowInfo>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val decoded = (value as String).let { jsonString ->
            ApiClient.JsonMapper.read().readValue(jsonString, typeRef)
        }
        downstream.emit(decoded)
    }
}

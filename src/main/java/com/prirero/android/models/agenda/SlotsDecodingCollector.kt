/*
 * Turns untyped values into agenda rows: each value is cast to String, parsed with the shared JSON
 * mapper, then forwarded downstream. A null or any non-String value makes the cast throw.
 */
package com.prirero.android.models.agenda

import o.ApiClient
import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

class SlotsDecodingCollector(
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

/*
 * Works like FilterListMapper but without a fixed result type: it parses each upstream JSON string
 * into whatever type typeRef names and emits the result untyped.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient

internal class FilterValueMapper(
    private val collector: FlowCollector<Any?>,
    private val typeRef: TypeReference<*>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val apiResponse = value as String
        val result = ApiClient.mapper().readValue(apiResponse, typeRef)
        collector.emit(result)
    }
}

/*
 * Parses each upstream JSON string into a FilterCategory list with the shared mapper and forwards
 * it to the wrapped collector.
 */
package com.prirero.android.fragments.agenda

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient

internal class FilterListMapper(
    private val collector: FlowCollector<List<FilterCategory>>,
    private val typeRef: TypeReference<*>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-String value makes this cast throw, ending the collection.
        val apiResponse = value as String
        val result = ApiClient.mapper().readValue(apiResponse, typeRef) as List<FilterCategory>
        collector.emit(result)
    }
}

/*
 * Adapts a string collector to a downstream value collector, parsing each string with
 * RemoteSource's shared Jackson mapper and the given TypeReference, one value per string.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import o.ApiClient as RemoteSource

class TypedValueCollector(
    private val downstream: FlowCollector<Any>,
    private val typeRef: TypeReference<Any>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        downstream.emit(RemoteSource.mapper.readValue(value, typeRef))
    }
}

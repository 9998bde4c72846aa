/*
 * Cold flow that turns a string flow into parsed values: every collect call collects upstream
 * again, wrapping the caller's collector in a TypedValueCollector.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypedValueFlow(
    private val upstream: Flow<String>,
    private val typeRef: TypeReference<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(TypedValueCollector(collector, typeRef))
    }

}

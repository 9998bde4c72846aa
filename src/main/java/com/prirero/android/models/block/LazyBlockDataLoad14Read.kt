/*
 * Wraps a source flow so that, on collection, LazyBlockDataLoad14ReadCollector parses each
 * upstream value with typeRef and passes the result on.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow

class LazyBlockDataLoad14Read(
    private val source: Flow<Any?>,
    private val typeRef: TypeReference<Any>
) : Flow<Any?> {

    override suspend fun collect(flow: o._narrow<Any?>) {
        source.collect(LazyBlockDataLoad14ReadCollector(flow, typeRef))
    }
}

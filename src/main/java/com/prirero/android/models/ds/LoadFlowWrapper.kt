/*
 * Parses each string from the wrapped flow into T through ReloadValueCollector, emitting one value
 * per upstream string in the same order.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadFlowWrapper<T : Any>(
    private val flow: Flow<String>,
    private val typeRef: TypeReference<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(ReloadValueCollector(collector, typeRef))
    }
}

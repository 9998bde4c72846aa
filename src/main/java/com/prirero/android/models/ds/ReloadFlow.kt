/*
 * Each string the wrapped flow emits is read into T by ReloadValueCollector and passed downstream
 * in order, one value per string.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReloadFlow<T : Any>(
    private val flow: Flow<String>,
    private val typeRef: TypeReference<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(ReloadValueCollector<T>(collector, typeRef))
    }
}

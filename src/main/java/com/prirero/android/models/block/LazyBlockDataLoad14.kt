/*
 * Wraps a source flow and, on collection, emits the tokens that LazyBlockDataLoad14TokensCollector
 * extracts from each value.
 */
package com.prirero.android.models.block

import kotlinx.coroutines.flow.Flow

class LazyBlockDataLoad14(
    private val source: Flow<Any?>
) : Flow<String> {
    override suspend fun collect(flow: o._narrow<String>) {
        source.collect(LazyBlockDataLoad14TokensCollector(flow))
    }
}

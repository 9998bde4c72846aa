/*
 * Emits one T decoded from a response stored in the database. The DAO result passes through
 * LoadLazyBlockDataLoad8, which yields strings, then LoadLazyBlockDataLoad4, which parses them;
 * flowOn runs that chain on the data source's dispatcher.
 */
package com.prirero.android.models.block

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import o.EventRepository as BlockDataSource

class LoadLazyBlockDataLoad14<T>(
    private val dataSource: BlockDataSource,
    private val endpoint: String,
    private val bodyWithRequiredParams: Map<String, Any?>,
    private val typeRef: TypeReference<T>
) {
    // Reads the stored response for this endpoint and request body and emits it
    suspend operator fun invoke(collector: FlowCollector<T>, @Suppress("UNUSED_PARAMETER") error: Throwable) {
        val appEidPid = if (dataSource.hasActiveEvent) dataSource.activeEvent.appEIDPID else ""
        // Map hashCode depends only on the entries, so equal parameter maps look up the same
        // stored entry.
        val stored = dataSource.database.dao()
            .getResponse(endpoint, bodyWithRequiredParams.hashCode(), appEidPid)
        // first() takes one value; if no value gets through LoadLazyBlockDataLoad8Collector, it
        // waits, or throws NoSuchElementException once the flow ends.
        val result = LoadLazyBlockDataLoad4(LoadLazyBlockDataLoad8(stored), typeRef)
            .flowOn(dataSource.dispatcher)
            .first()
        collector.emit(result)
    }
}

package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [read] on the downstream collector, then collects [feature] into it.
 */
class getContentTypeHandler(private val read: suspend FlowCollector<Any?>.() -> Unit, private val feature: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(value: FlowCollector<Any?>) {
        value.read()
        // Reached only when read completes normally; an exception from read skips feature.
        feature.collect(value)
    }
}

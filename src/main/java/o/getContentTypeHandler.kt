package o

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Runs [read] on a safe collector wrapping the downstream collector, then collects [feature] into it.
 */
class getContentTypeHandler(private val read: suspend FlowCollector<Any?>.() -> Unit, private val feature: DeserializationFeature) : DeserializationFeature {
    override suspend fun collect(value: _narrow) {
        // SafeCollector checks that emissions from read stay in the collecting coroutine's
        // context.
        val safeCollector = SafeCollector(value, coroutineContext)
        try {
            safeCollector.read()
        } finally {
            // Runs in finally, so it is released even if read throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
        // Reached only when read completes normally; an exception from read skips feature.
        feature.collect(value)
    }
}

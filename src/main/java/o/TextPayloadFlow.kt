/*
 * Exposes the non-null texts of nullable upstream payloads as a string flow on each collection.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TextPayloadFlow constructor(private val upstream: Flow<treeAsTokens?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TextPayloadCollector(collector))
    }
}

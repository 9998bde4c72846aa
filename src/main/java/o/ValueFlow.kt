/*
 * Lazily decodes a flow of JSON strings into maps; each collect starts a fresh collection of the
 * source through a decoding collector.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValueFlow(
    private val source: Flow<String>,
    private val typeReference: TypeReference<Map<String, Any?>>,
) : Flow<Map<String, Any?>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Any?>>) {
        this.source.collect(ValueReadingCollector(collector, this.typeReference))
    }
}

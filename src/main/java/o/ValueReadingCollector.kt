/*
 * Parses each incoming JSON string into a map with the shared reader and forwards it, one map per
 * string, in arrival order.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

internal class ValueReadingCollector(
    private val collector: FlowCollector<Map<String, Any?>>,
    private val typeReference: TypeReference<Map<String, Any?>>,
) : FlowCollector<String> {

    override suspend fun `emit`(value: String) {
        this.collector.`emit`(ApiClient.Companion.read().readValue(value, this.typeReference))
    }
}

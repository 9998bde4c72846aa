/*
 * Parses each incoming string with ApiClient.mapper and the given type reference, then forwards
 * exactly one map per string.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

class ValueReader(
    private val collector: FlowCollector<Map<String, Any?>>,
    private val reference: TypeReference<Map<String, Any?>>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(ApiClient.mapper.readValue(value, reference))
    }

}

/*
 * Parses each JSON string from the source flow into a map, using EventRepository.read() and the
 * given type token, and emits the maps in order.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class MapValueFlow(
        private val source: Flow<String>,
        private val reference: TypeReference<Map<String, Any>>
) : Flow<Map<String, Any>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Any>>) {
        source.collect {
            collector.emit(EventRepository.read().readValue(it, reference))
        }
    }
}

package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class MapFlow(
    private val flow: Flow<String>,
    private val reference: TypeReference<Map<String, Any?>>
) : Flow<Map<String, Any?>> {
    /**
     * Each string is read into a map with this reference, as MapValueFlow does.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, Any?>>) {
        flow.collect { collector.emit(EventRepository.read().readValue(it, reference)) }
    }
}

package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapFlow(
    private val flow: Flow<String>,
    private val reference: TypeReference<Map<String, Any?>>
) : Flow<Map<String, Any?>> {
    /**
     * Each collect call wraps the downstream collector in a fresh MapValueCollector sharing this
     * reference.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, Any?>>) {
        flow.collect(MapValueCollector(collector, reference))
    }
}

/*
 * Collector adapter that parses each incoming JSON string into a NoteDocument and passes it
 * downstream.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteDocument
import kotlinx.coroutines.flow.FlowCollector as Collector

class NoteDocumentCollector(
    private val read: Collector<NoteDocument>,
    private val reference: TypeReference<NoteDocument>
) : Collector<String> {
    override suspend fun emit(value: String) {
        // Errors thrown by readValue propagate to the upstream emitter.
        read.emit(ApiClient.mapper().readValue(value, reference))
    }
}

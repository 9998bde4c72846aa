/*
 * Deserializes each emitted string into a NoteDocument with the shared object mapper and forwards
 * it downstream.
 */
package o

import com.prirero.android.utils.ObjectMapperFactory
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteDocument
import kotlinx.coroutines.flow.FlowCollector

class DocumentParsingCollector constructor(
    private val downstream: FlowCollector<NoteDocument>, private val typeRef: TypeReference<NoteDocument>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Invalid JSON throws here before the downstream emit, so that collector receives nothing.
        downstream.emit(ObjectMapperFactory.getObjectMapper().readValue(value, typeRef))
    }
}

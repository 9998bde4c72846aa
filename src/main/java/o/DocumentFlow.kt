/*
 * Parses each string of an upstream flow into a NoteDocument, lazily on every collection.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocumentFlow constructor(
    private val upstream: Flow<String>, private val typeRef: TypeReference<NoteDocument>
) : Flow<NoteDocument> {
    override suspend fun collect(collector: FlowCollector<NoteDocument>) {
        // Each collect gets a fresh parsing collector, and a parse exception ends the upstream
        // collection.
        upstream.collect(DocumentParsingCollector(collector, typeRef))
    }
}

/*
 * Cold flow that turns a string flow into NoteDocuments by wrapping each downstream collector in
 * NoteDocumentCollector.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as Collector

class NoteDocumentFlow(
    private val upstream: Flow<String>,
    private val reference: TypeReference<NoteDocument>,
) : Flow<NoteDocument> {
    public override suspend fun collect(collector: Collector<NoteDocument>) {
        // Nothing runs until collect, and each collection re-collects the upstream.
        upstream.collect(NoteDocumentCollector(collector, reference))
    }
}

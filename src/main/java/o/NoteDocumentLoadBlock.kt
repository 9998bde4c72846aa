/*
 * Suspending block that loads one note document by id from the loader's database and emits it to
 * the given collector.
 */
package o

import com.prirero.android.models.ds.TokenStringFlow
import com.prirero.android.notes.model.NoteDocument
import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import o.EventRepository as NoteLoader

class NoteDocumentLoadBlock(
    private val loader: NoteLoader,
    private val documentId: String
) : suspend (Collector<NoteDocument>, Any?) -> Unit {
    /**
     * The second argument is ignored. The stored response is wrapped, parsed and moved to the
     * loader's dispatcher, and only its first value is emitted, so an empty upstream makes first()
     * throw.
     */
    override suspend fun invoke(collector: Collector<NoteDocument>, value: Any?) =
        collector.emit(
            NoteDocumentFlow(
                TokenStringFlow(loader.database.dao().getResponse(documentId, 0, loader.IconCompatParcelizer?.appEIDPID ?: "")),
                NoteDocumentTypeReference()
            ).flowOn(loader.dispatcher).first()
        )
}

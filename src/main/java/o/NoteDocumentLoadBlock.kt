package o

import com.prirero.android.notes.model.NoteDocument

class NoteDocumentLoadBlock(
    private val loader: NoteLoader,
    private val documentId: String
) : suspend (Collector<NoteDocument>, Any?) -> Unit {
    /**
     * Upstream fetch and parsing are shifted to the loader's dispatcher by flowOn, and only the
     * first parsed document is emitted.
     */
    override suspend fun invoke(collector: Collector<NoteDocument>, value: Any?) =
        collector.emit(
            NoteDocumentFlow(
                TokenTextFlow(loader.repository.api().fetch(documentId, 0, loader.activeEvent?.appEIDPID ?: "").asFlow()),
                NoteDocumentTypeReference()
            ).flowOn(loader.dispatcher).first()
        )
}

package o

import com.prirero.android.notes.model.NoteDocument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the stored document for the active event, parses its text as a NoteDocument and emits it.
 * 
 * @param client The event repository providing the stored documents and the active event.
 * @param entityID Optional entity identifier used to select the document; may be null.
 * @param filters Map whose hash code is used to select the document.
 */
internal suspend inline fun FlowCollector<NoteDocument>.fetchDocument(
    client: EventRepository, entityID: String?, filters: Map<String, Any?>
) {
    // Only the hash selects the document, so different filter maps with colliding hash codes share
    // one entry.
    val hashed = filters.hashCode()
    // activeEvent is lateinit; an empty id is used while it is unset
    val eventID = try {
        client.activeEvent.appEIDPID
    } catch (e: UninitializedPropertyAccessException) {
        ""
    }
    val docs = client.database.dao().getResponse(entityID, hashed, eventID)
    val typeRef = NoteDocumentRef3()
    // flowOn runs the lookup and parsing on client.dispatcher, and the result is emitted once here.
    emit(DocumentFlow(TextPayloadFlow(docs), typeRef).flowOn(client.dispatcher).first())
}

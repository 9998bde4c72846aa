package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches a document via the client at the given URL, converts the returned string to a T instance,
 * and emits the parsed object.
 * 
 * The request's headers are left at the client's default value.
 * 
 * @param noteID Path passed to the client as the request URL.
 * @param params Map passed on to the request.
 * @param isNoteUpdate Flag passed on to the client request.
 * @param typeRef Jackson TypeReference describing the target type T for deserialization.
 */
internal suspend inline fun <reified T> FlowCollector<T>.getDocument(
    client: EventRepository, noteID: String, params: Map<String, Any>?,
    isNoteUpdate: Boolean, typeRef: TypeReference<T>
) {
    // noteID is the request URL, and named arguments skip the headers parameter so it keeps its
    // default.
    val body = client.sendRequest("GET", noteID, params = params, cacheEnabled = isNoteUpdate)
    // Conversion errors throw before emit, so a failed mapping emits nothing.
    val data = EventRepository.read().readValue(body, typeRef)
    emit(data)
}

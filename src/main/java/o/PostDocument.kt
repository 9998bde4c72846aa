package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts a document using the specified network client and parameters, then parses the result into the desired type.
 * 
 * Sends a POST request via the client and converts the returned string into a T instance
 * using the provided TypeReference. The parsed object is then emitted as the flow's value.
 * 
 * @param url The endpoint URL to which the POST request is sent.
 * @param requestBody The first map passed on to the request.
 * @param requestHeaders The second map passed on to the request.
 * @param retry Flag passed on to the client request.
 * @param typeRef TypeReference describing the target type to parse the response into.
 */
internal suspend inline fun <reified T> FlowCollector<T>.postDocument(
    client: EventRepository, url: String, requestBody: Map<String, Any?>?, requestHeaders: Map<String, String>?,
    retry: Boolean, typeRef: TypeReference<T>
) {
    // retry is passed through unchanged; this function adds no retry or error handling of its own.
    val body = client.sendRequest("POST", url, requestBody as Map<String, Any>?, requestHeaders.orEmpty(), retry)
    // A conversion failure throws here, so nothing is emitted for a response that does not map to
    // T.
    val document = EventRepository.read().readValue(body, typeRef)
    // Exactly one value is emitted per call.
    emit(document)
}

/*
 * Sends a GET request for a path with the given headers and cache flag, decodes the response text
 * into the referenced type, and emits the result once.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference

internal class RequestLoader(
    private val sequence: EventRepository,
    private val path: String,
    private val map: Map<*, *>,
    private val flag: Boolean,
    private val reference: TypeReference<*>,
) {
    suspend fun load(collector: _narrow<Any?>) {
        // The request body is left at its default.
        val endpoint = sequence.sendRequest("GET", path, headers = map as Map<String, String>, cacheEnabled = flag) as String
        collector.emit(EventRepository.read().readValue(endpoint, reference))
    }
}

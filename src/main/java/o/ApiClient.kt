/*
 * Adapts the event repository's sendRequest to untyped maps. Entries with null values are dropped
 * from params, header values are turned into text, and the reply comes back as text for the caller
 * to parse with the shared mapper. Every other request method forwards to request, differing only
 * in name and, for send, argument order.
 */
package o

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The event repository's request as the data sources call it: maps of any values (null values
 * left out, header values sent as text); the answer comes back as text, which the shared mapper
 * reads.
 */
class ApiClient(val repository: EventRepository = JsonToken.RatingCompat()) {
    /**
     * Read through to the repository on each access.
     */
    val dispatcher get() = repository.dispatcher

    /**
     * Example: params {a=1, b=null} go out as {a=1}, and headers {n=5} as {n="5"}. A null params
     * stays null, while null headers become an empty map.
     */
    suspend fun request(method: String, endpoint: String, params: Map<String, *>? = null, additionalHeaders: Map<String, *>? = null, cache: Boolean = false): String? =
        repository.sendRequest(method, endpoint, params?.entries?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap(),
            additionalHeaders.orEmpty().entries.mapNotNull { (k, v) -> v?.let { k to it.toString() } }.toMap(), cache)

    suspend fun write(method: String, url: String, params: Map<String, *>? = null, headers: Map<String, *>? = null, cache: Boolean = false) =
        request(method, url, params, headers, cache)

    suspend fun post(method: String, url: String, params: Map<String, *>?, headers: Map<String, *>?, cache: Boolean) =
        request(method, url, params, headers, cache)

    /**
     * Takes headers before params, unlike its siblings, and hands them to request in request's own
     * order.
     */
    suspend fun send(method: String, url: String, headers: Map<String, *>?, params: Map<String, *>?, cache: Boolean) =
        request(method, url, params, headers, cache)

    suspend fun writeToStream(httpVerb: String, endpoint: String, params: Map<String, *>? = null, additionalHeaders: Map<String, *>? = null, cache: Boolean = false) =
        request(httpVerb, endpoint, params, additionalHeaders, cache)

    /**
     * Every accessor here, including the Mapper and JsonMapper objects, returns the same
     * EventRepository.objectMapper instance.
     */
    companion object {
        @JvmField
        val mapper: ObjectMapper = EventRepository.objectMapper

        @JvmStatic
        fun mapper(): ObjectMapper = mapper

        @JvmStatic
        fun read(): ObjectMapper = mapper
    }

    object Mapper {
        @JvmStatic
        fun read(): ObjectMapper = mapper
    }

    object JsonMapper {
        @JvmStatic
        fun read(): ObjectMapper = mapper
    }
}

/*
 * Turns a DataSource description into a Flow of typed values. Enum sources are converted in memory
 * with Jackson, while JavaScript and URL sources become HTTP requests built from the repository's
 * active event context and sent through the EventRepository extensions at the end of the file.
 * Headers, paths and params are passed with renderValues to StreamReadException helpers before
 * use. Request URL and method are settled when load is called, but the request itself runs only
 * when the returned flow is collected.
 */
package com.prirero.android.models.ds

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.prirero.android.models.DataSource
import com.prirero.android.utils.RenderValues

import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import o.EventRepository
import o.JsonToken
import o.StreamReadException
import o.introspectForBuilder
import o.nextToken

class SourceLoader(
    val dataSource: DataSource,
    val docId: String? = null,
    val renderValues: RenderValues = RenderValues(),
    val scope: CoroutineScope = JsonToken.write,
    val repository: EventRepository = JsonToken.RatingCompat(),
    val dispatcher: CoroutineDispatcher = introspectForBuilder.read()
) {
    companion object {
        /**
         * JvmOverloads gives Java callers both forDataSource(dataSource) and
         * forDataSource(dataSource, docId); all other constructor arguments keep their defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun forDataSource(dataSource: DataSource, docId: String? = null): SourceLoader {
            return SourceLoader(
                dataSource,
                docId
            )
        }
    }

    /**
     * Inline and reified so T survives into jacksonTypeRef and the repository calls; each call
     * returns a new flow.
     */
    inline fun <reified T> load(cache: Boolean = true): Flow<T?> {
        return when (dataSource.sourceType) {
            DataSource.Type.Enum -> {
                val typeRef = jacksonTypeRef<T>()
                // Nothing is converted until collection, and the conversion then runs on
                // dispatcher.
                flow<T?> {
                    emit(jacksonObjectMapper().convertValue(dataSource.source, typeRef))
                }.flowOn(dispatcher)
            }
            else -> {
                // Without an active event no URL is built and the result is an empty flow that
                // completes without emitting.
                if (repository.hasActiveEvent) {
                    val context = repository.activeEvent
                    val headers = getRenderedHeaders()
                    var method: String?
                    var url: String
                    val body: Map<String, Any>?

                    when (dataSource.sourceType) {
                        DataSource.Type.JavaScript -> {
                            val nodeUrl = context.nodeUrl
                            val eid = context.eid
                            val jsPath = getRenderedString(dataSource.jsPath)
                            // Script URL for the node API, resolved through a class looked up at runtime
                            url = try {
                                (nextToken.read(32, 0, '\u735f') as Class<*>)
                                    .getMethod(
                                        "RemoteActionCompatParcelizer",
                                        String::class.java,
                                        String::class.java,
                                        String::class.java
                                    )
                                    .invoke(null, nodeUrl, eid, jsPath) as String
                            } catch (e: Throwable) {
                                // Reflective invoke wraps failures in InvocationTargetException,
                                // so the cause is rethrown to surface the real error to the caller
                                // of load.
                                throw e.cause ?: e
                            }

                            // JavaScript sources are always sent as POST with the rendered params
                            // as the body.
                            method = "POST"
                            body = getRenderedParams()
                        }

                        DataSource.Type.URL -> {
                            // A lowercase "get" becomes "GET"; a missing method becomes "", which
                            // falls to the else branch below and throws.
                            method = dataSource.method?.uppercase() ?: ""
                            val nodeUrl = context.nodeUrl
                            val eid = context.eid
                            // Base URL for the node API, resolved through a class looked up at runtime
                            val baseUrl = try {
                                (nextToken.read(32, 0, '\u735f') as Class<*>)
                                    .getMethod(
                                        "AudioAttributesCompatParcelizer",
                                        String::class.java,
                                        String::class.java
                                    )
                                    .invoke(null, nodeUrl, eid) as String?
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The rendered sourceUrl is appended directly to the base, so it must
                            // carry its own leading separator if one is needed.
                            url = baseUrl + getRenderedString(dataSource.sourceUrl)

                            body = null
                        }
                        else -> {
                            // Thrown while load builds the flow, not during collection.
                            throw IllegalStateException("Unknown ds type for: $docId - ${dataSource.sourceType}")
                        }
                    }

                    // GET sends no body; POST replaces a null body with an empty map.
                    when (method) {
                        "GET" -> repository.getDataFlow<T>(url, headers, cache)

                        "POST" -> repository.postDataFlow<T>(url, body.orEmpty(), headers, cache)

                        else -> throw IllegalStateException("Unknown method type for: $docId")
                    }
                } else emptyFlow()
            }
        }
    }

    fun getRenderedString(value: String?): String =
        StreamReadException.RemoteActionCompatParcelizer(value, renderValues)

    fun getRenderedHeaders(): Map<String, String> {
        val map = HashMap<String, String>()
        // A null header map yields no headers; if two keys render to the same text, the later
        // entry overwrites the earlier one.
        for ((key, value) in dataSource.sourceHeaders ?: emptyMap()) {
            map[StreamReadException.RemoteActionCompatParcelizer(key, renderValues)] =
                StreamReadException.RemoteActionCompatParcelizer(value, renderValues)
        }
        return map
    }

    fun getRenderedParams(): Map<String, Any> =
        StreamReadException.read(
            dataSource.params ?: emptyMap(),
            renderValues
        )

    fun reload(cache: Boolean = true) {
        // Emitted values are discarded; only the request made by collecting the flow matters here.
        scope.launch {
            load<Any>(cache).collect()
        }
    }
}

/** Requests [url] through the repository (its cache, headers and stored response) and reads the answer as T. */
inline fun <reified T> EventRepository.postDataFlow(url: String, body: Map<String, Any>?, headers: Map<String, String>, cache: Boolean, method: String = "POST"): Flow<T?> =
    flow { emit(sendRequest(method, url, body, headers, cache)?.let { EventRepository.objectMapper.readValue(it, jacksonTypeRef<T>()) }) }.flowOn(dispatcher)

/**
 * Same request path as postDataFlow, with a null body and the method forced to "GET".
 */
inline fun <reified T> EventRepository.getDataFlow(url: String, headers: Map<String, String>, cache: Boolean) = postDataFlow<T>(url, null, headers, cache, "GET")

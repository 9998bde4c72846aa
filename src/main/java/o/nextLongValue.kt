/*
 * Sends HTTP requests with OkHttp to one URL fixed at construction. The request headers are also
 * built once, in the private constructor. JSON bodies are serialised with the shared ObjectMapper.
 * Query parameters are joined to the URL through
 * isOverflowMenuShowing.AudioAttributesCompatParcelizer. Every call uses the client from
 * JsonToken.`MediaBrowserCompat$SearchResultReceiver`(). All methods except enqueueGet block until
 * the response arrives.
 */
package o

import com.prirero.android.utils.ObjectMapperFactory

import java.io.IOException

import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

open class nextLongValue {
    /**
     * toMediaTypeOrNull gives null only for a malformed string, and this literal is well formed.
     */
    val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    val url: String
    val headers: Headers

    private constructor(url: String, headers: Map<String, String>?, prireRoHeaders: Boolean) {
        this.url = url
        val headerBuilder = Headers.Builder()

        // The JSON Accept and Content-Type defaults apply only when no map or an empty map is
        // given. A non-empty map replaces them entirely.
        if (headers == null || headers.isEmpty()) {
            headerBuilder.add("Accept", "application/json")
            headerBuilder.add("Content-Type", "application/json")
        } else {
            for ((key, value) in headers)
                headerBuilder.add(key, value)
        }

        if (prireRoHeaders) {
            val event = JsonToken.RatingCompat().IconCompatParcelizer
                    ?: throw UninitializedPropertyAccessException("lateinit property activeEvent has not been initialized")
            // set replaces any header of the same name, so the event's headers win over the
            // caller's map.
            InputCoercionException.IconCompatParcelizer(url, event).entries
                    .forEach { (key, value) -> headerBuilder.set(key, value) }

        }

        this.headers = headerBuilder.build()
    }

    /**
     * Event headers are added only when an event exists, so the throw in the private constructor
     * is reached only if the event disappears between the two reads.
     */
    constructor(url: String, headers: Map<String, String>?) : this(url, headers, JsonToken.RatingCompat().IconCompatParcelizer != null)

    constructor(url: String) : this(url, null)

    fun postJson(o: Any): Response {
        val bytes = ObjectMapperFactory.getObjectMapper().writeValueAsBytes(o)
        return postBytes(bytes)
    }

    fun postWithParams(o: Any, params: Map<String, String>?): Response {
        val bytes = ObjectMapperFactory.getObjectMapper().writeValueAsBytes(o)
        val body = RequestBody.create(mediaType, bytes)
        val request = Request.Builder().url(isOverflowMenuShowing.AudioAttributesCompatParcelizer(url, params)).post(body).headers(headers).build()

        // execute() blocks the calling thread, and the caller owns the returned Response.
        return JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request).execute()
    }

    fun postBytes(bytes: ByteArray): Response {
        val body = RequestBody.create(mediaType, bytes)
        val request = Request.Builder().url(url).post(body).headers(headers).build()

        return JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request).execute()
    }

    fun enqueueGet(params: Map<String, String>?, callback: Callback) {
        val request = Request.Builder()
            .url(isOverflowMenuShowing.AudioAttributesCompatParcelizer(url, params))
            .get()
            .headers(headers)
            .build()

        // enqueue returns at once and hands the result or failure to the callback.
        JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request).enqueue(callback)
    }

    fun executeGet(): Response {
        val request = Request.Builder().url(isOverflowMenuShowing.AudioAttributesCompatParcelizer(url, null)).get().headers(headers).build()
        return JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request).execute()
    }

    /** A GET with params as the query and headers added to the fixed ones (a null value is left out). */
    fun write(headers: Map<String, String?>, params: Map<String, String>?): Response {
        // Unlike set in the constructor, add keeps existing values, so passing "Accept" to
        // "text/plain" leaves two Accept headers.
        val all = this.headers.newBuilder().apply { headers.forEach { (key, value) -> if (value != null) add(key, value) } }.build()
        return execute(Request.Builder().url(isOverflowMenuShowing.AudioAttributesCompatParcelizer(url, params)).get().headers(all).build())
    }

    /**
     * Builds the same POST as postJson but does not send it, so the caller chooses the client and
     * how to run it.
     */
    fun buildRequest(o: Any): Request {
        val body = RequestBody.create(mediaType, ObjectMapperFactory.getObjectMapper().writeValueAsBytes(o))
        return Request.Builder().url(url).post(body).headers(headers).build()
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun execute(request: Request): Response {
            return JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request).execute()
        }
    }
}

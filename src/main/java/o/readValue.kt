/*
 * An OkHttp interceptor that rebuilds each request before proceeding: JSON Accept and Content-Type
 * headers are added only when missing, User-Agent is always overwritten, and serverAuthHeaders
 * from the non-null JsonToken.RatingCompat().IconCompatParcelizer are merged in.
 */
package o

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class readValue : Interceptor {
    private val acceptHeader = "Accept"
    private val contentTypeHeader = "Content-Type"
    private val jsonMediaType = "application/json"

    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = request.newBuilder()

        // Checks the original request, so values the caller already set are kept.
        if (request.header(acceptHeader) == null) {
            requestBuilder.header(acceptHeader, jsonMediaType)
        }
        if (request.header(contentTypeHeader) == null) {
            requestBuilder.header(contentTypeHeader, jsonMediaType)
        }
        // header() replaces existing values, so any User-Agent the caller supplied is discarded.
        requestBuilder.header("User-Agent", writeRaw.RemoteActionCompatParcelizer.read().userAgent())
        // Add the active event's auth headers unless the request already sets them
        JsonToken.RatingCompat().IconCompatParcelizer?.let {
            for ((key, value) in it.serverAuthHeaders) {
                if (request.header(key) == null) {
                    requestBuilder.header(key, value)
                }
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}

/*
 * Performs an intercepted WebView request itself and turns the outcome into a WebResourceResponse
 * or null. The request method picks the call: POST sends upload-photo URLs to itemReceiver and
 * posts other URLs with the parcelizer's write and RemoteActionCompatParcelizer values, PUT sends
 * that same pair, and any other method fetches by path. A successful body is read once into bytes
 * and the response is chosen by its content subtype; a failure is logged and yields null.
 */
package o

import timber.log.Timber
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads an intercepted request over the network and builds the WebResourceResponse for it.
 */
class ResourceResponseBuilder(
    private val mimeType: String,
    private val decodedUrlRef: Ref.ObjectRef<String>,
    private val request: WebResourceRequest,
    private val detector: withDupDetector,
    private val decodedUrl: String,
    private val parcelizer: withDupDetector.RemoteActionCompatParcelizer?,
    private val itemReceiver: withDupDetector.AudioAttributesImplBaseParcelizer,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ): WebResourceResponse? {
        // Calling async and then await at once runs the request as a child of scope and suspends
        // until it finishes.
        val result = scope.async {
            when (request.method) {
                "POST" -> {
                    // POST needs a parcelizer; without one the async block returns null.
                    val body = parcelizer
                        ?: return@async null
                    // Only an exact last segment matches: /api/upload-photo does, but
                    // /api/upload-photo/1 does not, because its last segment is 1.
                    val isFileUpload = request.url.lastPathSegment == "upload-photo"

                    if (isFileUpload) {
                        withDupDetector.AudioAttributesImplBaseParcelizer.IconCompatParcelizer(itemReceiver, decodedUrl)
                    } else {
                        // Each request creates a new RatingCompat and runs the call on that
                        // instance's dispatcher.
                        val sequence = JsonToken.RatingCompat()
                        withContext(sequence.dispatcher) { sequence.postWithParams(decodedUrl, body.write, body.RemoteActionCompatParcelizer) }
                    }
                }

                "PUT" -> {
                    val body = parcelizer
                        ?: return@async null

                    val sequence = JsonToken.RatingCompat()
                    withContext(sequence.dispatcher) { sequence.putWithParams(decodedUrl, body.write, body.RemoteActionCompatParcelizer) }
                }

                else -> {
                    // Methods other than POST and PUT work without a parcelizer and fall back to
                    // an empty parameter map.
                    val params = parcelizer?.RemoteActionCompatParcelizer ?: emptyMap()
                    val sequence = JsonToken.RatingCompat()
                    withContext(sequence.dispatcher) { sequence.fetchByPath(decodedUrl, params) }
                }
            }
        }.await()

        when (result) {
            is NetworkResult.Success -> {
                // Success data is cast to ResponseBody, so any other type throws
                // ClassCastException here.
                val resultBody = result.data as ResponseBody
                // The whole body is read once as bytes and the stream is closed; the text form
                // below is decoded from those bytes.
                val bytes = resultBody.byteStream()
                    .use { it.readBytes() }
                val body = String(bytes, Charsets.UTF_8)
                // subtype is the part after the slash, so application/json gives json and
                // image/png gives png; a missing Content-Type gives null.
                val contentType = resultBody.contentType()?.subtype

                return when (contentType) {
                    null -> {
                        null
                    }

                    "png",
                    "jpeg",
                    "gif",
                        -> {
                        // Image bodies were already read above, but no response is built from
                        // them.
                        null
                    }

                    "json" -> {
                        val json = ObjectMapperFactory.getObjectMapper()
                        // readValue throws if the text is not valid JSON or its top level is not
                        // an object.
                        val response = json.readValue(body, Map::class.java)

                        // The parsed map goes to handleEvents before the response is built, but
                        // the response still carries the unparsed text.
                        JsonToken.IconCompatParcelizer().handleEvents(response as Map<String, Any>)

                        WebResourceResponse(
                            mimeType,
                            "UTF-8",
                            ByteArrayInputStream(body.toByteArray()),
                        )
                    }

                    else -> {
                        // Every other subtype, such as html, is served from the raw bytes under
                        // the constructor's mimeType rather than the server's type.
                        WebResourceResponse(
                            mimeType,
                            "UTF-8",
                            ByteArrayInputStream(bytes),
                        )
                    }
                }
            }

            else -> {
                result as NetworkResult.Error
                // The logged URL is read from decodedUrlRef when logging happens, not from
                // decodedUrl.
                Timber.v(
                    result.exception,
                    "Unable to process url: ${decodedUrlRef.element}, error code: ${result.httpCode}",
                )
                return null
            }
        }
    }
}

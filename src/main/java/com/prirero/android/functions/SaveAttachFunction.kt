/*
 * Updates a remote JSON document and then uploads a file attachment to it, reporting the outcome
 * through the "on" event list. On a background task it GETs the document at the rendered url and
 * stores status, message, headers and body in rv. It then merges the rendered "body" entries into
 * the fetched map, PUTs the result back, reads the new rev from the reply and PUTs the file at
 * url/name?rev=rev. The RenderValues rv is created once per execute and shared by the background
 * work and the success and error callbacks, whose targets render against it. All three requests
 * reuse one header builder.
 */
package com.prirero.android.functions

import androidx.fragment.app.Fragment
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.RenderValues
import java.io.File
import java.net.URL
import o.InputCoercionException
import o.JsonToken
import o.StreamReadException
import timber.log.Timber
import o._finishKeywordToken
import o.inArray
import o.overrideCurrentName
import o.writeRaw
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class SaveAttachFunction : PrireRoFunction() {

    override fun execute(frg: Fragment) {
        Timber.v("[Couch removal] - execute")
        val rv = RenderValues()
        // The url is rendered once on the calling thread, and the attachment URL later reuses this
        // same rendered string.
        val url = StreamReadException.RemoteActionCompatParcelizer(parameters["url"] as String?, rv)
        // These casts check only the Map or List type, not the element types, so a value of the
        // wrong kind fails here, before any request is made.
        val headers = parameters["headers"] as Map<String, String>?
        val body = parameters["body"] as Map<String, String>?
        val attach = parameters["attach"] as Map<String, Any>?
        val events = parameters["on"] as List<Map<String, Any>>?

        object : inArray() {
            @Throws(Exception::class)
            override fun doInBackground() {
                val mapper = ObjectMapperFactory.getObjectMapper()
                val client = JsonToken.`MediaBrowserCompat$SearchResultReceiver`()
                val couchHeadersMap = HashMap<String, String>()
                val requestHeadersBuilder = Headers.Builder()
                if (headers != null) {
                    for ((key, value) in headers) {
                        // Header names and values are both rendered against rv and are added to
                        // every request below.
                        val replacedKey = StreamReadException.RemoteActionCompatParcelizer(key, rv)
                        val replacedValue = StreamReadException.RemoteActionCompatParcelizer(value, rv)
                        couchHeadersMap[replacedKey] = replacedValue
                        requestHeadersBuilder.add(replacedKey, replacedValue)
                    }
                }

                val remoteDocUrl = URL(url)
                // Headers.Builder.add appends, so a Content-Type already given in headers is kept
                // next to this one rather than replaced.
                requestHeadersBuilder.add("Content-Type", "application/json")

                val event: PrireRoEvent = JsonToken.RatingCompat().IconCompatParcelizer!!
                val deviceInfo = InputCoercionException.IconCompatParcelizer(url,
                 event)
                // Extra headers come from InputCoercionException.IconCompatParcelizer for this url
                // and the current PrireRoEvent; the !! above throws when no event is set.
                deviceInfo.entries.forEach { requestHeadersBuilder.add(it.key, it.value) }

                val compositeUI = client.newCall(Request.Builder().url(remoteDocUrl).headers(requestHeadersBuilder.build()).get().build()).execute()
                // The whole body is read as text, and a null body throws.
                val reader = compositeUI.body!!.string()
                val socketResultCode = compositeUI.code

                val headerMap = HashMap<String, String?>()
                compositeUI.headers.names().forEach {headerMap[it] = compositeUI.header(it)}
                rv.put("status_code", socketResultCode)
                rv.put("localized_status_code", compositeUI.message)
                rv.put("headers", headerMap)
                rv.put("body", reader)

                // Status 200 to 399 counts as success; for 404 the fetched map is empty and rv
                // gets error set to the response text, so the PUT sends only the merged body
                // entries.
                val inputJson =
                        if (socketResultCode >= 200 && socketResultCode < 400) {
                            mapper.readValue(reader, Map::class.java)
                        } else {
                            rv.put("error", reader)
                            HashMap<String, String>()
                        } as MutableMap<Any, Any>

                if (body != null) {
                    for ((requestBodyKey, requestValue) in body.entries) {
                        // Rendered keys overwrite fields of the same name from the fetched
                        // document.
                        inputJson[StreamReadException.RemoteActionCompatParcelizer(requestBodyKey as String, rv)] =
                                StreamReadException.RemoteActionCompatParcelizer(requestValue as String, rv)
                    }
                }
                val request = mapper.writeValueAsString(inputJson)

                val putResponse = client.newCall(Request.Builder().url(url).headers(requestHeadersBuilder.build())
                        .put(request.toRequestBody("application/json".toMediaTypeOrNull())).build()).execute()
                val putStatusCode = putResponse.code

                // The response is closed before throwing so its connection is released; the
                // success path instead reads the body below.
                if (putStatusCode < 200 || putStatusCode >= 400) {
                    putResponse.close()
                    throw Exception("Failed to PUT doc: " + putStatusCode + ", remote url: " + remoteDocUrl)
                }

                val json = mapper.readValue(putResponse.body!!.byteStream(), Map::class.java) as Map<String, Any>
                // A missing or non-boolean ok value also fails the cast and throws.
                if (!(json["ok"] as Boolean))
                    throw Exception("Server replied non-ok status")
                val rev = json["rev"] as String?

                val remoteAttachPutUrl = url + "/" + attach!!["name"] + "?rev=" + rev
                // The file is always sent as image/jpeg, whatever its extension.
                val getBody = File(attach["filepath"] as String).asRequestBody("image/jpeg".toMediaTypeOrNull())
                // use closes the response once its code is read.
                val responseCode = client.newCall(Request.Builder().url(remoteAttachPutUrl).headers(requestHeadersBuilder.build()).put(getBody).build()).execute().use { it.code }
                if (responseCode < 200 || responseCode >= 400) {
                    throw Exception("Failed to PUT attachment: $responseCode, remote url: $remoteAttachPutUrl")
                }
            }

            override fun onError(e: Throwable) {
                _finishKeywordToken.IconCompatParcelizer(TAG, "Unable to save attachment", e)
                // The exception message replaces any error text stored from the GET response
                // before the failure targets render.
                rv.put("error", e.message)
                executeEvents("failure")
            }

            override fun onSuccess() {
                executeEvents("success")
            }

            protected fun executeEvents(status: String) {
                // Targets render with rv, which holds the response values collected above.
                // "on" must be present, or completion throws. Every event matching the status,
                // compared case-insensitively, runs in list order.
                for (currentEvent in events!!) {
                    val event = currentEvent["event"] as String?
                    if (event != null && event.equals(status, ignoreCase = true)) {
                        overrideCurrentName.read(
                                StreamReadException.RemoteActionCompatParcelizer(currentEvent["target"] as String?, rv)).RemoteActionCompatParcelizer().execute(frg)
                    }
                }
            }
        }.execute()
    }

    companion object {
        @JvmField
        protected val mApp = writeRaw.read
        /**
         * Tag passed to the failure log in onError.
         */
        protected const val TAG = "SaveAttachFunction"
    }
}

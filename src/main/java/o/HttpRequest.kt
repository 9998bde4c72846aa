/*
 * Sends a GET request to an HTTPS URL, with the params appended as a URL-encoded query string and
 * the headers added as request properties. It then returns the response code and body text,
 * wrapped by _decodeSplitMultiByte.write. The instance is built with the URL and params, and
 * headers can be filled in before fetch is called.
 */
package o

import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection

/** A form POST helper that stood inside ConversationDetailsPresenter.kt. */
class HttpRequest private constructor() {

    var headers:MutableMap<String, String> = HashMap()
    private lateinit var url: String
    private lateinit var params: Map<String, String>

    constructor(url: String, params: Map<String, String>) : this() {
        this.url = url
        this.params = params
    }

    fun fetch(): _decodeSplitMultiByte.write {
        var inputStream: InputStream? = null
        var conn: HttpsURLConnection? = null
        var response: String? = null
        var status = 0
        try {

            var fullUrl = url
            val paramList = params.entries

            // The first pair is encoded separately so each later pair can be prefixed with an
            // ampersand. params must hold at least one entry, because next() on an empty iterator
            // throws NoSuchElementException.
            val fst = paramList.iterator().next()
            var postParams = "${URLEncoder.encode(fst.key, "UTF-8")}=${URLEncoder.encode(fst.value ?: "", "UTF-8")}"
            paramList.forEachIndexed { i, param ->
                if(i > 0) {
                    postParams += "&${URLEncoder.encode(param.key, "UTF-8")}=${URLEncoder.encode(param.value ?: "", "UTF-8")}"
                }
            }

            if (postParams.isNotEmpty()) {
                fullUrl = if (fullUrl.contains("?")) {
                    if (!fullUrl.endsWith("&")) {
                        postParams = "&$postParams"
                    }

                    "$fullUrl$postParams"
                } else {
                    "$fullUrl?$postParams"
                }
            }

            hasUpdatedView.RemoteActionCompatParcelizer()
            val url = URL(fullUrl)
            conn = url.openConnection() as HttpsURLConnection

            conn.readTimeout = 10000 // milliseconds
            conn.connectTimeout = 10000 // milliseconds
            conn.requestMethod = "GET"

            headers.forEach{header ->
                conn.addRequestProperty(header.key, header.value)
            }

            // Starts the query
            conn.connect()

            status = conn.responseCode
            // For an error status, HttpsURLConnection throws IOException here, so fetch throws
            // after the finally block has closed the connection.
            inputStream = conn?.inputStream
            inputStream?.let { response = readStream(it) }
        } finally {
            inputStream?.close()
            conn?.disconnect()
        }

        return _decodeSplitMultiByte.write(status, response)
    }

    companion object {

        /**
         * Reads the whole stream as UTF-8 text in buffer-sized chunks until read returns -1.
         */
        private fun readStream(`is`: InputStream): String {
            val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
            val buffer = CharArray(DEFAULT_BUFFER_SIZE)
            val out = StringBuilder()
            var read: Int
            while (true) {
                read = reader.read(buffer)
                if (read == -1) break
                out.append(buffer, 0, read)
            }

            return out.toString()
        }
    }
}

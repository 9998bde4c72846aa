package o

import java.net.MalformedURLException
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/** A GET to the legal service, with the given headers and optional query parameters, answered on the callback. */
class LegalHttpRequest(private val url: String, private val headers: Map<String, String>) {
    fun execute(queryParams: Map<String, String>?, callback: Callback) {
        val httpUrl = (url.toHttpUrlOrNull() ?: throw MalformedURLException(url)).newBuilder()
        queryParams?.forEach { (name, value) -> httpUrl.addQueryParameter(name, value) }
        val request = Request.Builder().url(httpUrl.build())
        headers.forEach { (name, value) -> request.header(name, value) }
        JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request.build()).enqueue(callback)
    }
}

package o

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Builds a request address: the url with the given query parameters added.
 */
object isOverflowMenuShowing {
    @JvmStatic
    fun AudioAttributesCompatParcelizer(url: String, params: Map<String, String>?): String {
        if (params.isNullOrEmpty()) return url
        val builder = url.toHttpUrl().newBuilder()
        for ((name, value) in params) builder.addQueryParameter(name, value)
        return builder.build().toString()
    }
}

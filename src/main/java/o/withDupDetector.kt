package o

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/**
 * The app's web view, as the web view pool hands it out: it loads a page with optional headers;
 * one that is kept alive is not destroyed when the pool flushes.
 */
@SuppressLint("SetJavaScriptEnabled")
open class withDupDetector(context: Context) : WebView(context) {
    var isKeptAlive = false

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun load(url: String, headers: Map<String, String>?) {
        if (headers == null) loadUrl(url) else loadUrl(url, headers)
    }
}

package com.prirero.android.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.utils.RenderValues
import o.StreamReadException
import o.WebViewPool

/**
 * The screen's web view, from the pool, on the nav doc's rendered address and headers. App links
 * (host with "prirero", scheme "cbl..." or a "callback=" parameter) go to [onPrireRoUrl]; other
 * hosts go to [onRedirect] unless the doc allows redirects. Runs the doc's on-load script when a
 * page is loaded, and the commands the screen passes on.
 */
@Composable
fun WebViewContent(viewModel: WebViewNavViewModel, onRedirect: (Uri) -> Unit, onPrireRoUrl: (String) -> Unit) {
    val navDoc = viewModel.navDoc as WebViewNavDoc
    val commands = viewModel.webViewCommands.value
    AndroidView(factory = { context ->
        val values = RenderValues()
        val url = StreamReadException.RemoteActionCompatParcelizer(navDoc.url, values)
        val headers = navDoc.requestHeaders.entries.associate {
            StreamReadException.RemoteActionCompatParcelizer(it.key, values) to StreamReadException.RemoteActionCompatParcelizer(it.value.toString(), values)
        }
        WebViewPool.getInstance()!!.obtain(context, url, headers.ifEmpty { null }, !navDoc.isNoCache, 0)!!.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val uri = request.url
                    return when {
                        (uri.authority ?: "").contains("prirero") || (uri.scheme ?: "").startsWith("cbl") || uri.toString().contains("callback=") -> {
                            onPrireRoUrl(uri.toString()); true
                        }
                        !navDoc.webviewRedirectAllowed && uri.host != Uri.parse(url).host -> {
                            onRedirect(uri); true
                        }
                        else -> false
                    }
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    navDoc.onLoadJs?.let { view.evaluateJavascript(it, null) }
                }
            }
        }
    }, update = { webView ->
        if (commands.isNotEmpty()) {
            commands.forEach {
                when (it) {
                    is WebViewCommand.Reload -> webView.reload()
                    is WebViewCommand.RunJs -> webView.evaluateJavascript(it.js, null)
                    is WebViewCommand.LoadUrl -> webView.loadUrl(it.url)
                    else -> {}
                }
            }
            viewModel.webViewCommands.value = viewModel.webViewCommands.value - commands.toSet()
        }
    })
}

package com.prirero.android.webview

import java.util.concurrent.atomic.AtomicLong

/** A request from the web view screen, queued until handled; [id] tells queued requests apart. */
sealed class WebViewCommand {
    val id: Long = ids.incrementAndGet()

    object Reload : WebViewCommand()
    object OpenVideo : WebViewCommand()
    class RunJs(val js: String) : WebViewCommand()
    class LoadUrl(val url: String) : WebViewCommand()

    private companion object {
        val ids = AtomicLong()
    }
}

package com.prirero.android.webview

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.utils.RenderValues
import o.JsonToken
import o.StreamReadException
import o.makeChild

/**
 * State of a web view screen: its nav doc, the queue of commands for the screen and its web view,
 * and the video breakout the schedule's signals announce.
 */
class WebViewNavViewModel(val navDoc: NavDoc?) : ViewModel() {
    class Factory(@Suppress("UNUSED_PARAMETER") owner: Any, private val args: Bundle?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WebViewNavViewModel(args?.get("nav_doc") as? NavDoc) as T
    }

    /** The page to load: the doc with its address and header names and values rendered. */
    class PageRequest(val navDoc: WebViewNavDoc, val url: String, val headers: Map<String, String>)

    val pageRequest by lazy {
        val doc = navDoc as WebViewNavDoc
        val values = RenderValues()
        mutableStateOf(PageRequest(doc, StreamReadException.RemoteActionCompatParcelizer(doc.url, values), doc.requestHeaders.entries.associate {
            StreamReadException.RemoteActionCompatParcelizer(it.key, values) to StreamReadException.RemoteActionCompatParcelizer(it.value.toString(), values)
        }))
    }

    val commands = mutableStateOf(emptyList<WebViewCommand>())

    /** Commands the screen has passed on to its web view (reload, script, address), oldest first. */
    val webViewCommands = mutableStateOf(emptyList<WebViewCommand>())
    val videoBreakoutMenuVisible = mutableStateOf(false)
    var videoBreakoutId: String? = null
    private var scheduleListener: makeChild.InAppListener? = null

    /** Drops the command from the queue; one for the web view goes on to it. */
    fun onCommandHandled(id: Long) {
        val command = commands.value.firstOrNull { it.id == id } ?: return
        commands.value = commands.value - command
        if (command !is WebViewCommand.OpenVideo) webViewCommands.value = webViewCommands.value + command
    }

    /** Drops the command the web view has run. */
    fun onWebViewCommandHandled(id: Long) {
        webViewCommands.value = webViewCommands.value.filter { it.id != id }
    }

    /** Listens to the signals of the schedule [modelId]: one naming a video breakout shows its menu entry. */
    fun subscribeToSchedule(modelId: String) {
        unsubscribeFromSchedule()
        scheduleListener = object : makeChild.InAppListener(modelId, modelId) {
            override fun onSignalReceived(signal: Map<String, Any>) {
                val breakoutId = signal["video_breakout_id"] as? String ?: return
                videoBreakoutId = breakoutId
                videoBreakoutMenuVisible.value = true
                if (shouldOpenVideoAutomatically()) commands.value = commands.value + WebViewCommand.OpenVideo
            }
        }.also { JsonToken.signalHub().addListener(it) }
    }

    fun unsubscribeFromSchedule() {
        scheduleListener?.let { JsonToken.signalHub().removeListener(it) }
        scheduleListener = null
    }

    /**
     * True when the event's settings under "<fp_type>-video-call" (fp_type from the page params)
     * hold "auto-join": true, and a breakout is known.
     */
    fun shouldOpenVideoAutomatically(): Boolean {
        val event = JsonToken.RatingCompat().IconCompatParcelizer ?: return false
        if (videoBreakoutId.isNullOrEmpty() && (navDoc as? WebViewNavDoc)?.videoBreakoutId.isNullOrEmpty()) return false
        val channel = (navDoc as? WebViewNavDoc)?.pageParams?.get("fp_type") as? String ?: return false
        return (event.eventSettings["$channel-video-call"] as? Map<*, *>)?.get("auto-join") as? Boolean ?: false
    }

    override fun onCleared() = unsubscribeFromSchedule()

    companion object {
        /** An app link: its host holds "prirero", its scheme starts "cbl" or it carries "callback=". */
        fun isInternalLink(uri: Uri) = (uri.authority ?: "").contains("prirero") || (uri.scheme ?: "").startsWith("cbl") || uri.toString().contains("callback=")

        fun isHttpLink(uri: Uri) = (uri.scheme ?: "").startsWith("http")
    }
}

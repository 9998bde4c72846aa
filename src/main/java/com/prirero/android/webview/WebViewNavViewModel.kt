package com.prirero.android.webview

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.models.navdoc.WebViewNavDoc
import o.JsonToken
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
}

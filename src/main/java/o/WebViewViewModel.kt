/*
 * View model for a web view nav doc. On creation it renders the doc's URL and header templates,
 * appends a flag to the URL, and exposes the request, a list of items and a video flag as state. A
 * video breakout subscription records the breakout id and turns video on. When auto-join is set
 * for the page's type in the event settings, it also appends a placeholder item. Companion helpers
 * classify links as internal or HTTP.
 */
package o

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.utils.RenderValues

class WebViewViewModel(
    private val repository: EventRepository,
    val webSocketManager: WebSocketManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<WebViewNavDoc>(savedStateHandle) {

    class Factory(owner: SavedStateRegistryOwner,
                  bundle: Bundle?)
        : AbstractSavedStateViewModelFactory(owner, bundle) {

        override fun <T : ViewModel?> create(key: String,
                                             modelClass: Class<T>,
                                             handle: SavedStateHandle): T {

            // The factory takes the repository and socket manager from session() and
            // webSocketManager() and ignores key and modelClass; the unchecked cast treats the
            // result as whatever type was requested.
            return WebViewViewModel(
                session(),
                webSocketManager(),
                handle
            ) as T
        }
    }

    val pageRequest: MutableStateValue<WebViewRequest>
    val items: MutableStateValue<List<Item>>
    val videoEnabled: MutableStateValue<Boolean>
    private var videoBreakoutId: String? = null
    private var subscription: WebSocketManager.Subscription? = null

    init {
        val renderValues = RenderValues()
        // The URL is rendered first and the suffix is then added verbatim.
        val urlString = TemplateUtils.execute(
            navDoc!!.url,
            renderValues
        ) + "&cbl=false"
        val headers: Map<String, Any> = navDoc!!.requestHeaders
        val handledHeaders = HashMap<String, String>(headers.size)
        // Keys and values are both rendered, with values turned into strings first; if two keys
        // render to the same text, the last value wins.
        for ((key, value) in headers) {
            handledHeaders[TemplateUtils.execute(key, renderValues)] =
                TemplateUtils.execute(value.toString(), renderValues)
        }

        pageRequest = StateFactory.create(WebViewRequest(navDoc!!, urlString, handledHeaders))
        items = StateFactory.create(emptyList())
        videoEnabled = StateFactory.create(false)
        // Video starts enabled only when the doc has a non-empty breakout id.
        videoEnabled.write(!navDoc!!.videoBreakoutId.isNullOrEmpty())
    }

    fun isAutoJoinEnabled(): Boolean {
        var autoJoin = false
        if (repository.activeEvent != null && videoEnabled.get()) {
            val notificationChannel = navDoc!!.pageParams["fp_type"] as? String
            // Example: fp_type "chat" gives the key "chat-video-call"; a missing or non-string
            // fp_type leaves the key null.
            val settingKey = notificationChannel?.let { "%s-video-call".format(it) }


            val videoSettings =
                (repository.activeEvent!!.eventSettings[settingKey] as? Map<String, Any>)

            videoSettings?.let {
                // Any value other than a Boolean true under auto-join leaves autoJoin false.
                autoJoin = it["auto-join"] as? Boolean ?: false
            }
        }
        return autoJoin
    }

    fun removeItem(id: Long) {
        // A new list is built rather than changing the current one, and every item with that id is
        // removed.
        val items = items
            .get()
            .fold(arrayListOf<Item>()) { listItems, item ->
                if (item.id != id) listItems.add(item)
                listItems
            }

        this.items.write(items)
    }

    inner class VideoBreakoutSubscription(
        eventId: String,
        channel: String
    ): WebSocketManager.Subscription(
        eventId,
        channel
    ) {
        override fun onSignalReceived(signal: Map<String, Any?>) {
            super.onSignalReceived(signal)

            val vidBreakoutID = signal["video_breakout_id"] as? String
            // Signals without a string breakout id change nothing.
            vidBreakoutID?.let {
                videoBreakoutId = vidBreakoutID
                videoEnabled.write(true)
                if(isAutoJoinEnabled()) {
                    // Each qualifying signal appends another placeholder; nothing here removes
                    // duplicates.
                    items.write(items.get() + Item.Defaults.placeholder)
                }
            }
        }
    }

    companion object {
        fun isInternalLink(uri: Uri): Boolean {
            val host = uri.authority ?: ""
            val scheme = uri.scheme ?: ""
            val linkString = uri.toString()
            return (host.contains("prirero") || scheme.startsWith("cbl") || linkString.contains("callback="))
        }


        fun isHttpLink(uri: Uri): Boolean {
            val scheme = uri.scheme ?: ""
            // startsWith matches both http and https.
            return scheme.startsWith("http")
        }
    }
}

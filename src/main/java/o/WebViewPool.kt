/*
 * Hands out web views keyed by URL and timeout, caching kept-alive ones for reuse and adding the
 * active event's auth header to same-origin requests. New views are loaded when created; reused
 * ones are only detached from their old parent. The main-thread handler tears down the view passed
 * as a message's obj unless it is marked kept alive. getInstance lazily creates the shared pool
 * under a lock.
 */
package o

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Pair
import android.view.ViewGroup
import com.prirero.android.domain.data.model.PrireRoEvent

class WebViewPool {
    var detectors: MutableMap<Int, withDupDetector> = HashMap()
    var handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val obj = msg.obj as withDupDetector
            if (obj.isKeptAlive) return

            obj.clearCache(false)
            obj.clearView()
            if (obj.parent != null && obj.parent is ViewGroup) {
                (obj.parent as ViewGroup).removeView(obj)
            }
            obj.destroy()
        }
    }

    fun obtain(context: Context, url: String, headers: Map<String, String>?, isKeptAlive: Boolean, timeoutMillis: Int): withDupDetector? {
        // The URL and timeout both feed the hash, so the same URL with another timeout gets a
        // separate slot.
        val key = Pair(url, timeoutMillis).hashCode()

        val activeEvent: PrireRoEvent? = JsonToken.RatingCompat().IconCompatParcelizer
        // This is empty when no event is active; startsWith("") is always true, so sameOrigin's
        // empty check is what rejects that case.
        val validHost = activeEvent?.nodeUrl ?: ""

        var wv = detectors[key]
        // A request that is not kept alive always gets a new view, even if one is cached.
        if (!isKeptAlive || wv == null) {
            wv = withDupDetector(context)
            // The event's auth key header is used only when no headers are given and the URL starts
            // with, and is on the same host as, the active event's node URL.
            if (headers == null && url.startsWith(validHost) && sameOrigin(url, validHost) && activeEvent != null && activeEvent.authKey.isNotEmpty()) {
                wv.load(url, mapOf("x-auth-token" to activeEvent.authKey))
            } else {
                wv.load(url, headers)
            }

            if (isKeptAlive) {
                if (!detectors.containsKey(key)) {
                    detectors[key] = wv
                } else {
                    wv = detectors[key]
                }
            }
        } else if (wv.parent != null) {
            (wv.parent as ViewGroup).removeView(wv)
        }
        return wv
    }

    private fun sameOrigin(url: String, nodeUrl: String): Boolean {
        if (nodeUrl.isEmpty()) return false
        val a = Uri.parse(url)
        val b = Uri.parse(nodeUrl)
        val host = a.host ?: return false
        return host.equals(b.host, ignoreCase = true) &&
            a.scheme.equals(b.scheme, ignoreCase = true) && a.port == b.port
    }

    companion object {
        private var instance: WebViewPool? = null
        @Synchronized
        fun getInstance(): WebViewPool? {
            if (instance == null) {
                instance = WebViewPool()
            }
            return instance
        }
    }
}

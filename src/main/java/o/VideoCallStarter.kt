/*
 * Prepares a video call for one conversation and hands fragment arguments to onStarted. When no
 * session id is given, one is fetched from a runtime-built URL and recorded on the conversation
 * through the add-session-id app script. The session id is then posted to a second URL. The token
 * and videoSessionConfig from that reply become the fragment arguments, and the manager receives
 * the embedded-URL settings and both ids before the callback. When either request fails or the
 * config is absent, onStarted is never called.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.ui.videocall.VideoCallFragment
import kotlin.math.sign

class VideoCallStarter(
    private val manager: VideoCallManager,
    private val sessionId: String?,
    private val conversationId: String,
    private val onStarted: (Bundle) -> Unit
) {

    suspend fun start() {
        // Throws UninitializedPropertyAccessException when there is no active event.
        val activeEvent = manager.repository.IconCompatParcelizer ?: throw UninitializedPropertyAccessException("activeEvent")
        var sessionId: String? = sessionId
        val nodeUrl = activeEvent.nodeUrl
        val eid = activeEvent.eid
        if (sessionId.isNullOrEmpty()) {
            // the URL builder class is resolved at runtime
            val url = try {
                (nextToken.read(
                    32 - (ViewConfiguration.getScrollBarSize() shr 8),
                    ViewConfiguration.getTapTimeout() shr 16,
                    (SystemClock.elapsedRealtime().sign + 29534).toChar()
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer", String::class.java, String::class.java)
                    .invoke(null, nodeUrl, eid) as String
            } catch (e: Throwable) {
                // Reflective invocation wraps failures, so the underlying cause is rethrown when
                // there is one.
                throw e.cause ?: e
            }
            val response = manager.repository.RemoteActionCompatParcelizer(url)
            if (response is NetworkResult.Success) {
                // A missing or non-string sessionId in the reply makes this cast throw.
                sessionId = response.data["sessionId"] as String
                manager.appScriptsExecutor.executeAppScript(
                    "chats/add-session-id",
                    mapOf("session_id" to sessionId, "conversation_id" to conversationId)
                )
            }
        }
        // A failed creation leaves the id null or empty, so nothing further is requested.
        if (sessionId.isNullOrEmpty()) return
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The token URL is built the same way from nodeUrl and eid only.
        val url = try {
            (nextToken.read(
                32 - TextUtils.getCapsMode("", 0, 0),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                (Color.rgb(0, 0, 0) + 16806751).toChar()
            ) as Class<*>).getMethod("AudioAttributesImplApi26Parcelizer", String::class.java, String::class.java)
                .invoke(null, nodeUrl, eid) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The same id is sent under both sessionId and videoCallId.
        val response = manager.repository.write(
            url,
            mapOf("sessionId" to sessionId, "videoCallId" to sessionId)
        )
        if (response is NetworkResult.Success) {
            val data = response.data
            val sessionConfig = data["videoSessionConfig"] as? Map<*, *>
            if (sessionConfig != null) {
                // String templates turn a missing value into the text "null" rather than failing.
                val token = "${data["token"]}"
                val apiKey = "${sessionConfig["apiKey"]}"
                val configSessionId = "${sessionConfig["sessionId"]}"
                manager.embeddedUrlEnabled = data["embedded_url_enabled"] as? Boolean ?: false
                manager.embeddedUrl = data["embedded_url"] as? String
                val args = VideoCallFragment.videoCallArgs(token, apiKey, configSessionId)
                // The ids are set before onStarted, so later startVideoCall and endSession calls
                // can see them.
                manager.conversationId = conversationId
                manager.sessionId = sessionId
                onStarted(args)
            }
        }
    }
}

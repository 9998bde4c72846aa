/*
 * Handles an app-scripts push by first checking that it names an event and a person and carries
 * notification info or handle-message info, and that the event exists locally. It then tries to
 * let the app handle the message itself and shows a notification only if that fails. On the
 * injected dispatcher, a handle-message path equal to the chat path is rebroadcast as a local
 * intent carrying the message as JSON. Any other path is POSTed to a URL built from the active
 * event's node URL, eid and script path, and the reply is read as a Boolean.
 */
package o

import timber.log.Timber
import android.content.Intent
import android.view.ViewConfiguration

import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.fasterxml.jackson.core.type.TypeReference

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.helpers.NotificationHelper
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.TargetEventInfo
import com.prirero.android.services.gcm.content.DisplayMessageContent
import com.prirero.android.services.gcm.content.DisplayMessageContent.MessageData
import com.prirero.android.utils.ObjectMapperFactory

import kotlin.math.sign

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The private constructor takes the dispatcher used for blocking work, and the public one fills it
 * from introspectForBuilder.read().
 */
class AppScriptPushHandler private constructor(
        displayContent: DisplayMessageContent,
        private val dispatcher: kotlinx.coroutines.CoroutineDispatcher
) : NumberOutput<MessageData>(displayContent) {

    constructor(content: DisplayMessageContent) : this(content, introspectForBuilder.read())


    /**
     * A handle-message path equal to this string is routed to the chat broadcast instead of an
     * HTTP call.
     */
    private val handleMessagePath = "chats/handle-new-message-from-push"

    override fun execute() {
        // Anything awaitEvent throws, whether malformed data or a missing event, goes to
        // exceptionHandler, so in that case nothing is logged as received and no notification is
        // shown.
        scope.launch(exceptionHandler) {
            awaitEvent(this@AppScriptPushHandler) // to be sure event synced
            logReceived(this@AppScriptPushHandler)

            val handled: Boolean = withContext(dispatcher) {
                val msg = notificationContent.data!!
                val msgJs = msg.handleMessageJsInfo

                when {
                    // If the includeElement check returns false or there is no handle-message
                    // info, handled becomes false and the notification path runs.
                    !includeElement.AudioAttributesCompatParcelizer() || msgJs == null -> false
                    // The write check on eventId and personId gates both handling routes; when it
                    // returns false the message falls back to a notification.
                    JsonToken.AudioAttributesImplApi21Parcelizer().write(notificationContent.eventId!!, notificationContent.personId!!) -> {
                        if (handleMessagePath == msgJs.path) {
                            // we just tell chat feature to handle the message
                            val message = ObjectMapperFactory.getObjectMapper().writeValueAsString(msg)
                            val intent = Intent("notify_or_reload_conversation")
                            intent.putExtra("message_info", message)
                            JsonToken.AudioAttributesImplBaseParcelizer().sendBroadcast(intent)
                            true
                        } else {
                            // Let component handle notification by calling JS
                            sendHandleMessageRequest(msgJs)
                        }
                    }
                    else -> false
                }
            }

            // A notification is shown only when neither the chat broadcast nor the script reported
            // the message as handled.
            if (!handled) showNotification()
        }
    }

    fun showNotification() {
        val data = notificationContent.data!!
        NotificationHelper.InstanceHolder.getInstance().show(data.notificationId,
                data.message, data.notificationJsInfo, notificationContent as TargetEventInfo)
    }

    /**
     * Returns the Boolean parsed from the response body. Any failure (non-success status, null
     * body, network or parse error) is logged and replaced by isIncomplete, so a push that lacks
     * notification info or a message counts as handled and no notification is attempted.
     */
    private fun sendHandleMessageRequest(
            js: AppScriptInfo
    ): Boolean = try {
        val request = buildRequest(js)

        val response = JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request).execute()
        val body = response.body

        // The response is closed before throwing so its connection is released, and the throw
        // lands in the catch below.
        if (!response.isSuccessful || body == null) {
            response.close()
            throw IllegalStateException()
        }

        // parsing with object-mapper directly from byte-stream
        ObjectMapperFactory.getObjectMapper().readValue(
                body.byteStream(), object : TypeReference<java.lang.Boolean>() {}
        ) as Boolean

    } catch (e: Throwable) {
        Timber.i(e, "Unable to handle-message js: " + js.path)
        isIncomplete(notificationContent.data!!)
    }



    companion object {

        /**
         * For example, notificationJsInfo present but message null gives true, meaning there is
         * nothing to show.
         */
        @JvmStatic
        fun isIncomplete(data: MessageData): Boolean {
            return data.notificationJsInfo == null || data.message == null
        }

        @JvmStatic
        fun logReceived(obj: AppScriptPushHandler) {
            Timber.i(
                    "Recieved message for: ${obj.notificationContent.eventId} / ${obj.notificationContent.personId}, id: ${obj.notificationContent.data!!.notificationId}"
            )
        }

        @JvmStatic
        suspend fun awaitEvent(obj: AppScriptPushHandler) {
            // A push with only handleMessageJsInfo passes the require below, while one with
            // neither kind of info fails with IllegalArgumentException.
            val data = obj.notificationContent.data
                    ?: throw IllegalArgumentException("Got app scripts push without the data: ${obj.notificationContent}")

            val targetEid = obj.notificationContent.eventId
            val targetPid = obj.notificationContent.personId
            val shouldHaveNotification = data.notificationJsInfo != null && data.message != null
            val shouldHaveHandleMessage = data.handleMessageJsInfo != null

            require(targetEid != null && targetPid != null && (shouldHaveNotification || shouldHaveHandleMessage)) {
                "Malformed push app scripts data: ${obj.notificationContent}"
            }

            // looks the event up inside a database transaction
            val event = obj.repository.database.dao().getEvent(targetEid, targetPid)

            // A missing event stops execute here, before the received log line and before any
            // handling.
            if (event == null) {
                throw RuntimeException("No event found for given eid/pid: $targetEid/$targetPid")
            }
        }

        @JvmStatic
        fun buildRequest(
                info: AppScriptInfo
        ): Request {

            // The URL and params come from the currently active event, not from the eventId
            // carried by the push.
            val event = JsonToken.RatingCompat().activeEvent

            val nodeUrl = event.nodeUrl
            val eid = event.eid
            val path = info.path
            // the url builder is resolved reflectively from a class computed at runtime
            val uri = try {
                val touchSlop = ViewConfiguration.getTouchSlop()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                (nextToken.read((touchSlop shr 8) + 32,
                        1 - zoomControlsTimeout.sign,
                        (29536 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar()) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer", String::class.java, String::class.java, String::class.java)
                        .invoke(null, nodeUrl, eid, path) as String
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exceptions in InvocationTargetException,
                // and rethrowing the cause surfaces the builder's own exception.
                throw e.cause ?: e
            }

            // Null params become an empty map, so buildParams always gets a map, and its result is
            // serialized to JSON as the POST body.
            val params = info.params ?: emptyMap()
            val response = JsonToken.RatingCompat()
                    .buildParams(params)

            val body = ObjectMapperFactory.getObjectMapper().writeValueAsString(response).toRequestBody()
            val request = Request.Builder().url(uri).post(body).build()

            return request
        }
    }

}

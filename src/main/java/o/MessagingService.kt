/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Each non-empty data payload is
 * copied into a Bundle, and the JSON under "json_content" is parsed into typed content. A handler
 * is then chosen by the content's notification type and executed. Payloads without that key go to
 * parseInt, and other types go to _outputSmallestL. A new token triggers
 * DeviceStatus.updateDeviceStatusDocument.
 */
package o

import timber.log.Timber
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.prirero.android.models.DeviceStatus
import com.prirero.android.services.gcm.NotificationType
import com.prirero.android.services.gcm.content.DisplayMessageContent
import com.prirero.android.services.gcm.content.EventRemovalContent
import com.prirero.android.services.gcm.content.InAppNotificationContent
import com.prirero.android.services.gcm.content.LiveAppScriptContent

class MessagingService : FirebaseMessagingService() {

    companion object {

        private const val BUNDLE_CONTENT_KEY = "json_content"
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("FCM message received ${remoteMessage.data}")

        // Messages with an empty data map do nothing.
        remoteMessage.takeIf { it.data.isNotEmpty() }?.let {
            val messageData = Bundle().apply {
                for (pairs in remoteMessage.data) {
                    putString(pairs.key, pairs.value)
                }
            }

            val notification: ScopedRepository = messageData.getString(BUNDLE_CONTENT_KEY)?.let {

                val content = ScopedRepository.parseNotification(it)
                // Each cast relies on notificationType matching the content's class, or a
                // ClassCastException is thrown.
                when (content.notificationType) {
                    NotificationType.DISPLAY_NOTIFICATION ->
                        AppScriptPushHandler(content as DisplayMessageContent)
                    NotificationType.EVEN_REMOVAL ->
                        EventRemovalHandler(content as EventRemovalContent)
                    NotificationType.LIVE_APP_SCRIPT ->
                        LiveAppScriptHandler(content as LiveAppScriptContent)
                    NotificationType.IN_APP_NOTIFICATION ->
                        _leading3(content as InAppNotificationContent)
                    else -> _outputSmallestL(messageData)
                }

            } ?: parseInt(messageData)

            // Every branch yields a ScopedRepository, so this one call runs whichever handler was
            // chosen.
            notification.execute()
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        DeviceStatus.updateDeviceStatusDocument()
        Timber.i("FCM token received: $newToken")
    }

}

package o

import timber.log.Timber
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.prirero.android.models.DeviceStatus
import com.prirero.android.services.gcm.NotificationType
import com.prirero.android.services.gcm.content.DisplayMessageContent
import com.prirero.android.services.gcm.content.EventRemovalContent
import com.prirero.android.services.gcm.content.InAppNotificationContent
import com.prirero.android.services.gcm.content.LiveAppScriptContent

class MessagingService : scrollByInternal() {

    companion object {

        private const val BUNDLE_CONTENT_KEY = "json_content"
    }


    override fun AudioAttributesCompatParcelizer(remoteMessage: RemoteMessage) {
        Timber.i("FCM message received ${remoteMessage.AudioAttributesCompatParcelizer()}")

        // Messages with an empty data map are only logged and not otherwise handled.
        remoteMessage.takeIf { it.AudioAttributesCompatParcelizer().isNotEmpty() }?.let {
            val messageData = Bundle().apply {
                for (pairs in remoteMessage.AudioAttributesCompatParcelizer()) {
                    putString(pairs.key, pairs.value)
                }
            }

            // The json_content entry sets the notification type; without it, parseInt handles the
            // whole data bundle.
            val notification: _full3 = messageData.getString(BUNDLE_CONTENT_KEY)?.let {

                val content = _full3.read.IconCompatParcelizer(it)
                // Each known type casts content to its own class; any other type falls back to the
                // raw data bundle.
                when (content.notificationType) {
                    NotificationType.READ ->
                        parseAsDouble(content as DisplayMessageContent)
                    NotificationType.EVENT_REMOVED ->
                        parseAsLong(content as EventRemovalContent)
                    NotificationType.LIVE_SCRIPT_READ ->
                        parseLong(content as LiveAppScriptContent)
                    NotificationType.IN_APP ->
                        _leading3(content as InAppNotificationContent)
                    else -> _outputSmallestL(messageData)
                }

            } ?: parseInt(messageData)

            notification.write()
        }
    }

    override fun write(newToken: String) {
        super.write(newToken)
        // After the base handling of a new token, the device status document is refreshed.
        DeviceStatus.updateDeviceStatusDocument()
        Timber.i("FCM token received: $newToken")
    }

}

/*
 * Turns the wrapped in-app notification data into an InAppNotificationIntent carrying its name and
 * payload, and sends it as a broadcast when execute runs.
 */
package o

import com.prirero.android.appreload.intents.InAppNotificationIntent
import com.prirero.android.services.gcm.content.InAppNotificationContent

/**
 * A task for showing the in-app notification activity.
 */
class _leading3(notificationContent: InAppNotificationContent) : NumberOutput<InAppNotificationContent.InAppNotificationData>(notificationContent) {

    override fun execute() {

        // Throws NullPointerException when no data is present, before any intent is built.
        val data = IconCompatParcelizer.data!!

        val intent = InAppNotificationIntent(data.notificationName, data.notificationData)

        val createAndStartInfoDisplayActivityTask = JsonToken.AudioAttributesImplBaseParcelizer()

        createAndStartInfoDisplayActivityTask.sendBroadcast(intent)
    }
}

package o

import com.prirero.android.services.gcm.content.EventRemovalContent
import com.prirero.android.services.gcm.content.NotificationContent
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The push task for an event_removal message (written from MessagingService, its caller): the
 * event of the message's eid/pid leaves the local store.
 */
class EventRemovalHandler(content: EventRemovalContent) : NumberOutput<NotificationContent.NotificationData>(content) {
    override fun execute() {
        val eid = notificationContent.eventId ?: return Timber.w("Event removal push without an event: $notificationContent")
        scope.launch(exceptionHandler + introspectForBuilder.read()) {
            repository.database.openHelper.writableDatabase
                .execSQL("DELETE FROM events WHERE eid = ? AND pid = ?", arrayOf(eid, notificationContent.personId))
        }
    }
}

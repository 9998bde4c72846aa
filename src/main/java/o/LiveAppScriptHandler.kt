/*
 * Handles a live app-script push. After checking the payload, it runs the script at once if the
 * event is already active. Otherwise it stores the script as JSON under the event's appEIDPID,
 * posts a high-priority notification and registers an event callback. When that callback reports
 * the event active, restoreAppScript reads the JSON back, runs it and deletes it, and the
 * notification is cancelled. Everything after the payload check runs in a coroutine launched on
 * scope with exceptionHandler.
 */
package o

import timber.log.Timber
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.content.edit
import kotlinx.coroutines.launch
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.helpers.NotificationHelper
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.services.gcm.content.LiveAppScriptContent
import com.prirero.android.utils.ObjectMapperFactory
import java.util.Arrays

class LiveAppScriptHandler(
    notificationContent: LiveAppScriptContent
) : NumberOutput<LiveAppScriptContent.LiveAppScriptsData>(notificationContent) {

    /**
     * Logs a warning and does nothing more when data is absent, or when any of the event id,
     * person id, app script info or non-active message is null.
     */
    override fun execute() {
        val content = IconCompatParcelizer
        val pushHelper = NotificationHelper.InstanceHolder.getInstance()

        content.data?.let {
            val eid = content.eventId
            val pid = content.personId
            val message = it.nonActiveEventMessage
            val info = it.appScriptInfo

            if (eid == null || pid == null || info == null || message == null) {
                Timber.w("Malformed push app scripts data: $content")
                return
            }

            // The database lookup and a possible missing-event exception happen inside this
            // coroutine, not in execute itself.
            scope.launch(exceptionHandler) {

                // Event already active: run the script right away
                if (includeElement.AudioAttributesCompatParcelizer() &&
                    JsonToken.AudioAttributesImplApi21Parcelizer().write(eid, pid)
                ) {
                    NotificationHelper.runAppScript(info, null, null)
                    return@launch
                }

                val query = repository.database.dao().getEvent(eid, pid)

                // Throws before anything is saved or shown when no stored event matches the
                // eid/pid pair.
                val event = query as PrireRoEvent? ?: throw RuntimeException("No event found for given eid/pid: $eid/$pid")
                // The script is saved before the callback is registered, so restoreAppScript can
                // find it whenever onEventActive fires.
                saveAppScript(event, info)
                val title = message.title
                val detail = message.body
                val bundle = content?.let {
                    Bundle().apply {
                        putString("event_id", it.eventId)
                        putString("person_id", it.personId)
                        // These extras go into the notification bundle, so the ids and the
                        // live_interactivity flag travel with it.
                        putBoolean("live_interactivity", true)
                    }
                }
                NotificationHelper.createNotificationBuilder(
                    NotificationHelper.Priority.HIGH,
                    title,
                    detail,
                    bundle
                )
                    .build()
                    .let {
                        // The id is the hash of [eventId, personId]. A later push for the same
                        // pair therefore reuses the id and replaces this notification, and
                        // onEventActive recomputes the same id to cancel it.
                        NotificationHelper.postNotification(Arrays.hashCode(arrayOf(content.eventId, content.personId)), it)
                    }

                JsonToken.AudioAttributesImplApi21Parcelizer()
                    .write(event, object : reportOverflowInt.EventCallback {
                        override fun onEventActive(event: PrireRoEvent) {
                            restoreAppScript(event)
                            val eventNotificationId = Arrays.hashCode(arrayOf(content.eventId, content.personId))
                            (writeRaw.read.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                                eventNotificationId
                            )
                        }
                    })
            }
        } ?: run { Timber.w("Got app scripts push without the data: $content") }
    }

    companion object {

        @JvmStatic
        fun saveAppScript(event: PrireRoEvent, info: AppScriptInfo) {
            val mapper = ObjectMapperFactory.getObjectMapper()
            val arrayName = mapper.writeValueAsString(info)
            JsonToken.write("legal_encrypted_shared_prefs").edit {
                putString(event.appEIDPID, arrayName)
            }
        }

        @JvmStatic
        fun restoreAppScript(event: PrireRoEvent) {
            val preferences = JsonToken.write("legal_encrypted_shared_prefs")
            val preAuthScript = preferences.getString(event.appEIDPID, null)
            if (preAuthScript != null) {
                val mapper = ObjectMapperFactory.getObjectMapper()
                val appScriptInfo = mapper.readValue(preAuthScript, object : TypeReference<AppScriptInfo>() {})
                JsonToken.IconCompatParcelizer().executeAppScript(appScriptInfo)
                preferences.edit { remove(event.appEIDPID) }
            }
        }
    }
}

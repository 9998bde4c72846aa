package com.prirero.android.push

import android.app.NotificationManager
import android.content.Context
import com.prirero.android.services.gcm.content.DisplayMessageContent
import com.prirero.android.services.gcm.content.UndefinedNotificationContent
import kotlinx.coroutines.runBlocking
import o.AppScriptPushHandler
import o.JsonToken
import o.ScopedRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private fun display(id: String, eid: String, title: String) = """{"type":"display_notification","event_id":"$eid","person_id":"p1",
        "data":{"notification_id":"$id","message":{"title":"$title","body":"from $eid"},"notification_js_info":{"path":"chats/open"}}}"""

    /** A display push for an event the app holds is shown; one for an unknown event is dropped. */
    @Test
    fun displayPushesForStoredEventsPostNotificationsAndOthersAreDropped() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { JsonToken.RatingCompat().database.dao().insertEvent(event("e1", "p1")) }
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        assertTrue(ScopedRepository.parseNotification("""{"type":"what","event_id":"e1"}""") is UndefinedNotificationContent)
        for (json in listOf(display("m1", "e1", "Hello"), display("m2", "e1", "Again"), display("m3", "e9", "Lost"))) {
            AppScriptPushHandler(ScopedRepository.parseNotification(json) as DisplayMessageContent).execute()
        }
        awaitMain { manager.allNotifications.size >= 2 }

        val titles = manager.allNotifications.map { shadowOf(it).contentTitle.toString() }.sorted()
        assertEquals(listOf("Again", "Hello"), titles)
    }
}

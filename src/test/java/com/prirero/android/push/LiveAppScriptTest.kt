package com.prirero.android.push

import android.app.NotificationManager
import android.content.Context
import com.prirero.android.services.gcm.content.LiveAppScriptContent
import kotlinx.coroutines.runBlocking
import o.JsonToken
import o.LiveAppScriptHandler
import o.ScopedRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveAppScriptTest {
    private fun push(eid: String, message: String) = """{"type":"live_app_script","event_id":"$eid","person_id":"p1",
        "data":{$message"app_script_info":{"path":"live/poll","params":{"poll":"$eid"}}}}"""

    /**
     * A live script for an event that is not open is kept and announced by a notification; when
     * that event opens, the script runs (up to the event server's hidden address), and its
     * notification and saved script go. A push without its message is dropped.
     */
    @Test
    fun liveScriptsWaitForTheirEventAndRunWhenItOpens() {
        val app = RuntimeEnvironment.getApplication()
        val events = listOf(event("e5", "p1"), event("e6", "p1"))
        runBlocking { events.forEach { JsonToken.RatingCompat().database.dao().insertEvent(it) } }
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val saved = JsonToken.write("legal_encrypted_shared_prefs")

        for (json in listOf(push("e5", """"non_active_event_message":{"title":"Live poll","body":"Vote now"},"""),
                push("e6", """"non_active_event_message":{"title":"Quiz","body":"Starts"},"""), push("e5", ""))) {
            LiveAppScriptHandler(ScopedRepository.parseNotification(json) as LiveAppScriptContent).execute()
        }
        awaitMain { manager.allNotifications.size >= 2 && saved.all.size >= 2 }
        assertEquals(setOf("Live poll", "Quiz"), manager.allNotifications.map { shadowOf(it).contentTitle.toString() }.toSet())

        runBlocking { JsonToken.RatingCompat().selectEvent(events[0]) }
        awaitMain { manager.allNotifications.size == 1 }

        assertEquals("Quiz", shadowOf(manager.allNotifications.single()).contentTitle.toString())
        assertFalse(saved.contains("e5p1"))
        assertTrue(saved.contains("e6p1"))
    }
}

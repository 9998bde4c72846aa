package com.prirero.android.push

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.firebase.messaging.RemoteMessage
import com.prirero.android.AppScreen
import kotlinx.coroutines.runBlocking
import o.JsonToken
import o.MessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("sender@push.test").setData(mapOf(*data)).build()

    private fun display(id: String, eid: String, title: String) = message("json_content" to """{"type":"display_notification",
        "event_id":"$eid","person_id":"p1","data":{"notification_id":"$id","message":{"title":"$title","body":"from $eid"},
        "notification_js_info":{"path":"chats/open"}}}""")

    /**
     * Each kind of push reaches its task: display pushes for events the app holds are shown (one
     * for an unknown event is dropped) and an event removal drops the event. A legacy bundle's
     * events are rendered with the open event's template values, which need the event server's
     * hidden helpers: it stops there.
     */
    @Test
    fun pushesReachTheirTasks() {
        val app = RuntimeEnvironment.getApplication()
        val dao = JsonToken.RatingCompat().database.dao()
        runBlocking { listOf(event("e1", "p1"), event("e2", "p1")).forEach { dao.insertEvent(it) } }
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()

        for (push in listOf(display("m1", "e1", "Hello"), display("m2", "e1", "Again"), display("m3", "e9", "Lost"),
                message("json_content" to """{"type":"event_removal","event_id":"e2","person_id":"p1"}"""))) {
            service.onMessageReceived(push)
        }
        awaitMain { manager.allNotifications.size >= 2 && runBlocking { dao.getEvent("e2", "p1") } == null }

        assertEquals(listOf("Again", "Hello"), manager.allNotifications.map { shadowOf(it).contentTitle.toString() }.sorted())
        assertNull(runBlocking { dao.getEvent("e2", "p1") })
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        assertThrows(UnsupportedOperationException::class.java) { service.onMessageReceived(message("events" to """["prirero://vibrate?{}"]""")) }
    }

    /**
     * A chat push for the open event, with the app on screen, reaches the open conversation (the
     * chat's broadcast, with the message) in place of a notification.
     */
    @Test
    fun aChatPushForTheOpenEventReachesTheOpenConversation() {
        AppScreen.launch()
        runBlocking { JsonToken.RatingCompat().selectEvent(event("e1", "p1")) }
        val conversation = ArrayList<String>()
        JsonToken.AudioAttributesImplBaseParcelizer().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { conversation.add(intent.getStringExtra("message_info")!!) }
        }, IntentFilter("notify_or_reload_conversation"))

        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(message("json_content" to """{"type":"display_notification",
            "event_id":"e1","person_id":"p1","data":{"notification_id":"c1","message":{"title":"Ann","body":"Hi"},
            "notification_js_info":{"path":"chats/open"},"handle_message_js_info":{"path":"chats/handle-new-message-from-push"}}}"""))
        awaitMain { conversation.isNotEmpty() }

        assertTrue(conversation.toString(), conversation.single().contains("\"notification_id\":\"c1\""))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}

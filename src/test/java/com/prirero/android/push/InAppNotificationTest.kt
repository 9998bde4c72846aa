package com.prirero.android.push

import android.content.IntentFilter
import android.widget.FrameLayout
import android.widget.TextView
import com.prirero.android.appreload.InAppNotificationReceiver
import com.prirero.android.appreload.intents.InAppNotificationIntent
import o.InAppNotificationListener
import o.JsonToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InAppNotificationTest {
    /**
     * In-app notifications from the event's socket become banners in the host activity's
     * notification area (registered here as the activity registers it): title and body, or else
     * the name; one with neither is not shown.
     */
    @Test
    fun socketNotificationsBecomeBanners() {
        val area = FrameLayout(RuntimeEnvironment.getApplication())
        JsonToken.AudioAttributesImplBaseParcelizer().registerReceiver(InAppNotificationReceiver(area), IntentFilter(InAppNotificationIntent.ACTION))
        val listener = InAppNotificationListener("showInAppNotification_p1", "notifications/showInAppNotification/p1")

        listener.onSignalReceived(mapOf("notificationPayload" to mapOf("name" to "poll", "title" to "New poll", "body" to "Vote now")))
        listener.onSignalReceived(mapOf("notificationPayload" to mapOf("name" to "Session moved")))
        listener.onSignalReceived(mapOf("notificationPayload" to mapOf("id" to 7)))
        listener.onSignalReceived(mapOf("other" to "no payload"))
        awaitMain { area.childCount >= 2 }

        val banners = (0 until area.childCount).map { (area.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("New poll\nVote now", "Session moved"), banners)
    }
}

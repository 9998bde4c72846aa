package com.prirero.android.push

import android.app.NotificationManager
import android.app.job.JobParameters
import android.content.Context
import android.os.PersistableBundle
import com.prirero.android.services.job.PrireRoJobService
import o.JsonToken
import o.NotificationScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduledNotificationTest {
    /** The system's job parameters for a notification job (JOB_KIND 1) with these extras. */
    private fun job(id: Int, status: String, title: String, body: String): JobParameters {
        val extras = PersistableBundle().apply {
            putInt("JOB_KIND", 1); putString("status", status); putString("eid", "e1"); putString("pid", "p1")
            putString("title", title); putString("subtitle", body); putInt("sound", 1); putInt("vibrate", 1); putInt("led", 1)
            putStringArray("urls", arrayOf())
        }
        val constructor = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        val args = constructor.parameterTypes.map {
            when (it) {
                PersistableBundle::class.java -> extras
                Int::class.java -> id
                Boolean::class.java -> false
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    /**
     * Each due notification job shows its notification; a cancelled one shows none. Making the
     * jobs needs the event's template values, which need the event server's hidden helpers: the
     * scheduler stops there.
     */
    @Test
    fun notificationJobsShowTheirNotificationsAndCancelledOnesNone() {
        val app = RuntimeEnvironment.getApplication()
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        val future = mapOf("title" to "Keynote", "timestamp" to System.currentTimeMillis() / 1000 + 600)
        assertThrows(UnsupportedOperationException::class.java) { NotificationScheduler.getInstance().scheduleAll(app, listOf(future)) }
        val service = Robolectric.buildService(PrireRoJobService::class.java).create().get()

        // Jobs run at their own times: a notification without an id is keyed by the second it is posted.
        service.onStartJob(job(1, "scheduled", "Keynote", "Starts in 10 minutes"))
        Thread.sleep(1100)
        service.onStartJob(job(2, "scheduled", "Lunch", "Hall B"))
        assertFalse(service.onStartJob(job(3, "Cancelled", "Dropped", "never shown")))

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.allNotifications.map { shadowOf(it).contentTitle.toString() to shadowOf(it).contentText.toString() }
        assertEquals(setOf("Keynote" to "Starts in 10 minutes", "Lunch" to "Hall B"), shown.toSet())
    }
}

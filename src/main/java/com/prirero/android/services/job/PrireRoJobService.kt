/*
 * Posts a notification when the system runs a job whose extras mark it as a notification job.
 * onStartJob reads the job kind from the "JOB_KIND" extra, wraps the job parameters in
 * InputDecorator to read the status, image URLs, title, message and the sound, vibrate and LED
 * hints, then builds the notification through NotificationHelper with a bundle of URLs and ids.
 * All work finishes inside onStartJob, which returns false.
 */
package com.prirero.android.services.job

import android.app.Notification
import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Bundle
import com.prirero.android.helpers.NotificationHelper
import com.prirero.android.models.TargetEventInfo
import java.util.Arrays
import o.InputDecorator
import o.writeRaw
import timber.log.Timber

open class PrireRoJobService : JobService() {

    init {
        writeRaw.RemoteActionCompatParcelizer.read()
    }

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        // A null parameter throws an exception instead of letting the job end quietly.
        if (jobParameters == null) {
            throw RuntimeException("JobParameters are NULL!")
        }

        if (jobParameters == null) {
            throw RuntimeException("JobParameters are NULL!")
        }

        // Only the NOTIFICATION kind does any work; every other kind falls into the empty else
        // branch and the job ends with false.
        when (JobKindType.fromCode(jobParameters.extras.getInt("JOB_KIND"))) {
            JobKindType.NOTIFICATION -> {
                Timber.i("Notification job")
                val notificationParams = InputDecorator(jobParameters)
                val statusText = notificationParams.status
                val imageUrls: List<String>?

                if (statusText != null && !statusText.equals("cancelled", ignoreCase = true)) {
                    imageUrls = Arrays.asList(*notificationParams.urls)
                } else {
                    //If statusText was not set or the notification was cancelled use this message
                    Timber.w("Notification params are not valid!")
                    //finish early if notification data are invalid
                    return false
                }

                val notification: Notification?
                // The app has no notification image loader: the notification is built here.
                run {
                    val info = TargetEventInfo(notificationParams.eid, notificationParams.pid)

                    val title = notificationParams.title

                    val text = notificationParams.message
                    // The bundle passed to the builder carries the image URLs under
                    // "notification_urls" and the ids under "event_id" and "person_id".
                    val bundle = imageUrls?.let {
                        Bundle().apply {
                            putStringArrayList("notification_urls", ArrayList(it))
                            putString("event_id", info.eventId)
                            putString("person_id", info.personId)
                        }
                    }
                    var notificationBuilder =
                        NotificationHelper.createNotificationBuilder(NotificationHelper.Priority.DEFAULT, title, text, bundle)

                    //Set any requested sound
                    val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val sound = notificationParams.sound
                    // Only whether sound is set matters; its value is ignored and the default
                    // notification sound is used.
                    if (sound != null) {
                        notificationBuilder = notificationBuilder.setSound(alarmSound)
                    }
    
                    //set any requested vibrate
                    val vibrate = notificationParams.vibrate
                    if (vibrate != null) {
                        // Android reads this pattern as off and on durations in milliseconds,
                        // starting with the delay: wait 200, vibrate 200, wait 200, vibrate 200.
                        val vibratePattern = longArrayOf(200L, 200L, 200L, 200L)
                        notificationBuilder = notificationBuilder.setVibrate(vibratePattern)
                    }
    
                    //Set any requested light
                    //TODO: Parse light color
                    val lightColor = notificationParams.led
                    if (lightColor != null) {
                        // Any non-null led value gives the same white light, on for 200 ms and off
                        // for 200 ms; the value itself is not read.
                        notificationBuilder = notificationBuilder.setLights(Color.parseColor("#FFFFFF"), 200, 200)
                    }
    
                    notification = notificationBuilder.build()
                }

                NotificationHelper.postNotification(null, notification)
            }
            else -> {
            }
        }
        // Returning false tells the system the job's work is already done, so jobFinished is never
        // needed.
        return false
    }

    /**
     * Returning false means a stopped job is not rescheduled.
     */
    override fun onStopJob(jobParameters: JobParameters?): Boolean = false

}

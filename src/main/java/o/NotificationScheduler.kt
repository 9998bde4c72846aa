/*
 * Pulls notifications from an app script and turns each future one into a delayed system job run
 * by PrireRoJobService. fetchAndScheduleNotifications works on the injected coroutine scope, keeps
 * only scheduled entries, clears the app's pending jobs and then passes the list to scheduleAll.
 * scheduleAll unwraps nested entries and calls scheduleNotification once per notification, which
 * adds the active event's eid and pid, renders title and subtitle, and builds the JobInfo. Job ids
 * come from a per-instance counter.
 */
package o

import timber.log.Timber
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.text.format.DateUtils

import com.prirero.android.api.FpType
import com.prirero.android.appscripts.AppScriptsExecutor
import com.prirero.android.helpers.CouchTyper
import com.prirero.android.helpers.NotificationHelper
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.services.job.JobKindType
import com.prirero.android.services.job.PrireRoJobService
import com.prirero.android.utils.RenderValues

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Fetches all the scheduled notifications through an app script and schedules a job
 * (of kind [JobKindType.NOTIFICATION]) in the system job scheduler for each of them.
 */
@Suppress("LABEL_NAME_CLASH")
class NotificationScheduler private constructor(
        private val repository: EventRepository,
        private val scope: kotlinx.coroutines.CoroutineScope,
        val appScriptsExecutor: AppScriptsExecutor) {

    /**
     * Builds the repository, scope and executor from JsonToken members; the shared getInstance
     * path goes through here.
     */
    constructor() : this(JsonToken.RatingCompat(), JsonToken.write, JsonToken.IconCompatParcelizer())

    /**
     * Id for the next JobInfo, starting at 1 and rising by one per scheduled notification; it is
     * never reset, not even after cancelAll.
     */
    private var nextJobId = 1

    val notificationHelper = NotificationHelper.InstanceHolder.getInstance()

    @Suppress("UNCHECKED_CAST")
    fun fetchAndScheduleNotifications() {
        if (repository.IconCompatParcelizer == null) {
            // Without an active event there are no notifications to pull
            return
        }
        // The work below runs asynchronously, so this method returns before anything is cancelled
        // or scheduled.
        scope.launch {
            // firstOrNull takes only the first emitted list; if the flow ends without one, the
            // result is null and no jobs are cancelled or scheduled.
            val notifications = appScriptsExecutor.executeAppScriptFlow<List<Map<String, Any?>>>(
                    AppScriptInfo("notifications/get-all-notifications", mapOf(Pair("includeFutureNotifications", true)))
            ).firstOrNull()
            notifications?.let {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                var toSchedule = it.filter { "schedule" == it["delivery_mode"] }
                // The cap keeps the first 400 entries in script order and drops the rest.
                if ("samsung".equals(Build.MANUFACTURER, ignoreCase = true) && toSchedule.size > 400) {
                    // Samsung devices get at most 400 scheduled notifications
                    toSchedule = toSchedule.subList(0, 400)
                }
                // Cancelling runs before scheduling so old jobs do not linger beside the new set;
                // JobScheduler.cancelAll removes every pending job of the app, not only
                // notification jobs.
                cancelAll(writeRaw.RemoteActionCompatParcelizer.read())
                scheduleAll(writeRaw.RemoteActionCompatParcelizer.read(), toSchedule)
            }
        }
    }

    /**
     * Schedule all the notifications represented by the passed list.
     */
    fun scheduleAll(context: Context, notifications: List<Map<String, Any?>>) {
        for (notification in notifications) {
            // A wrapped value may be null (skipped), a list (each item scheduled) or a single item
            // (scheduled alone).
            if (notification.containsKey(FpType.LocalNotification.value)) {
                // The entry wraps one or more notifications, schedule each of them
                notification[FpType.LocalNotification.value].run {
                    when (this) {
                        null -> null
                        is List<*> -> this
                        else -> listOf(this)
                    }
                }?.let {
                    for (inner in it) {
                        // Wrapped items are cast, not copied, so scheduleNotification writes eid,
                        // pid, title and subtitle into them directly.
                        scheduleNotification(context, inner as MutableMap<String, Any?>)
                    }
                }
            } else {
                // Top-level entries are copied first, so the caller's maps stay unchanged.
                scheduleNotification(context, notification.toMutableMap())
            }
        }
    }

    /**
     * Schedule a single notification as a system job, as long as an event is active.
     */
    private fun scheduleNotification(context: Context, notification: MutableMap<String, Any?>) {
        val now = System.currentTimeMillis()
        // The timestamp is read as seconds; for example 1700000000 becomes 1700000000000 ms below.
        val notifyDateTimestamp = CouchTyper.toInteger(notification["timestamp"])
        if (notifyDateTimestamp == null) {
            logMessage("Unable to schedule notifications with no notify_date")
            return
        }
        val notifyDate = TimeUnit.SECONDS.toMillis(notifyDateTimestamp.toInt().toLong())
        // A notification due exactly now is still scheduled, with zero latency.
        if (now > notifyDate) {
            logMessage("Notification expired or no information available, skipping ... ")
            return
        }
        // With no active event the notification is dropped without logging.
        if (JsonToken.RatingCompat().IconCompatParcelizer == null) {
            return
        }
        val event = JsonToken.RatingCompat().IconCompatParcelizer!!
        notification["eid"] = event.eid
        notification["pid"] = event.pid
        val renderValues = RenderValues()
        if (notification["title"] != null) {
            val processVariables = StreamReadException.RemoteActionCompatParcelizer(notification["title"] as String, renderValues)
            notification["title"] = processVariables
        }
        if (notification["subtitle"] != null || notification["body"] != null || notification["text"] != null) {
            // The first non-null of subtitle, body and text is used, and the rendered text is
            // always stored under subtitle; if only body is set, subtitle receives the rendered
            // body.
            val subtitle = (notification["subtitle"] ?: notification["body"] ?: notification["text"]) as String?
            val processVariables = StreamReadException.RemoteActionCompatParcelizer(subtitle!!, renderValues)
            notification["subtitle"] = processVariables
        }
        val prepared = InputDecorator(notification.toMap() as Map<String, Any>)
        // Delay until the due time; a notification due in 10 minutes gets a minimum latency of
        // 600000 ms and a deadline of 660000 ms.
        val when_ = notifyDate - now
        val jobComponent = ComponentName(context, PrireRoJobService::class.java)
        val jobInfo = JobInfo.Builder(nextJobId++, jobComponent)
        val extras = PersistableBundle()
        extras.putString("status", prepared.status)
        extras.putString("eid", prepared.eid)
        extras.putString("pid", prepared.pid)
        extras.putString("title", prepared.title)
        extras.putString("subtitle", prepared.message)
        extras.putInt("sound", 1)
        extras.putInt("vibrate", 1)
        extras.putInt("led", 1)
        extras.putStringArray("urls", prepared.urls)
        if (prepared.timestamp != null) {
            extras.putInt("timestamp", prepared.timestamp!!.toInt())
        }
        // Marks the job with the NOTIFICATION kind code alongside the notification extras.
        extras.putInt("JOB_KIND", JobKindType.NOTIFICATION.code)
        val job = jobInfo.setExtras(extras).setMinimumLatency(when_).setOverrideDeadline(when_ + DateUtils.MINUTE_IN_MILLIS)
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Scheduling with an id that is already pending replaces that job.
        jobScheduler.schedule(job.build())
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance; the
         * public no-arg constructor can still create others with their own id counters.
         */
        private val instance: Lazy<NotificationScheduler> = lazy {
            NotificationScheduler()
        }

        /**
         * Get the shared instance of this scheduler.
         *
         * @return The lazily created scheduler instance
         */
        fun getInstance(): NotificationScheduler {
            return instance.value
        }

        /**
         * Cancel all jobs scheduled by the app. This is done before scheduling
         * the notifications again.
         */
        fun cancelAll(context: Context) {
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            scheduler.cancelAll()
        }

        /**
         * Log helper
         */
        fun logMessage(message: String) {
            // Messages go out at error level, including routine skips.
            Timber.e(message)
        }
    }
}

/*
 * Shows a countdown to a virtual session's start, built from three text views stacked in a packed,
 * vertically centred chain. `setSession` stores the session, cancels any pending refresh and calls
 * `read`. `read` picks the texts for upcoming, live or finished and then posts itself again after
 * 250 ms, so the display keeps updating while a session is set and the view has a handler. The
 * nested `TaskForwarder` passes a finished task's outcome to a completion source.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.prirero.android.ui.virtualsessions.model.VirtualSession
import org.joda.time.Days
import org.joda.time.LocalDateTime

class CountdownView : ConstraintLayout {

    val caption: TextView
    val status: TextView
    private var session: VirtualSession? = null
    private val timer: TextView
    /**
     * The same instance is posted and removed, which lets `setSession` cancel a loop that is
     * already running.
     */
    private val refresh = Runnable { read() }

    /**
     * The four fixed messages are translated once, at construction; only the day labels are
     * translated on each refresh.
     */
    private val statusMessage: String = JsonToken.MediaDescriptionCompat().translate("live-stream.countdown.status_message")
    private val introMessage: String = JsonToken.MediaDescriptionCompat().translate("live-stream.countdown.intro_message")
    private val endedMessage: String = JsonToken.MediaDescriptionCompat().translate("live-stream.countdown.countdown_ended")
    private val replayPendingMessage: String = JsonToken.MediaDescriptionCompat().translate("live-stream.countdown.replay_pending_message")

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(2131099725)
        // header
        caption = TextView(context, attrs, defStyleAttr).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // Converts 8 dp to pixels with the system density; at density 2.0 this gives 16 px
                // side margins.
                val margin = (8f * Resources.getSystem().displayMetrics.density).toInt()
                setMargins(margin, topMargin, margin, bottomMargin)
            }
        }

        // countdown
        timer = TextView(context, attrs, defStyleAttr).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                val margin = (8f * Resources.getSystem().displayMetrics.density).toInt()
                setMargins(margin, topMargin, margin, bottomMargin)
            }
        }
        // status text
        status = TextView(context, attrs, defStyleAttr).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, android.R.color.white))

            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                val margin = (8f * Resources.getSystem().displayMetrics.density).toInt()
                setMargins(margin, topMargin, margin, bottomMargin)
            }
        }
        addView(caption)
        addView(status)
        addView(timer)

        with(ConstraintSet()) {
            clone(this@CountdownView)
            // The chain order puts status on top, then caption, then timer, whatever order the
            // views were added in.
            createVerticalChain(ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, intArrayOf(status.id, caption.id, timer.id), null, ConstraintSet.CHAIN_PACKED)
            status.let {
                setMargin(it.id, ConstraintSet.BOTTOM, (8f * Resources.getSystem().displayMetrics.density).toInt())
            }
            timer.let {
                setMargin(it.id, ConstraintSet.TOP, (8f * Resources.getSystem().displayMetrics.density).toInt())
            }
            applyTo(this@CountdownView)
        }
    }

    /**
     * Removing the pending callback before calling `read` keeps two refresh loops from running at
     * once. With a null session, `read` does nothing, so no further refresh is posted.
     */
    fun setSession(session: VirtualSession?) {
        this.session = session
        // Stop previous runs
        handler?.removeCallbacks(refresh)

        read()
    }

    private fun read() {
        session?.let { session ->
            // Start time is given in seconds
            val startTime = session.startTime?.toLong()?.times(1000) ?: 0L

            val now = System.currentTimeMillis()
            when {
                now < startTime -> {
                    val countdown = startTime - now

                    // Worked example: 3,725,000 ms left gives 1 hour, 62 minutes and 3,725
                    // seconds; the modulo below turns this into "01:02:05". Hours are not reduced
                    // modulo 24.
                    val countdownHours = countdown / (1000 * 60 * 60)

                    val days = daysUntil(startTime)

                    val mins = countdown / (1000 * 60)

                    val secs = countdown / 1000

                    // One day uses the singular label, more days use the plural, and zero falls
                    // back to the hh:mm:ss clock.
                    val text = when {
                        days == 1 -> "$days ${JsonToken.MediaDescriptionCompat().translate("live-stream.countdown.day")}"
                        days > 1 -> "$days ${JsonToken.MediaDescriptionCompat().translate("live-stream.countdown.days")}"
                        else -> String.format("%02d:%02d:%02d", countdownHours, mins % 60, secs % 60)
                    }
                    timer.text = text
                    timer.isVisible = true
                    status.text = statusMessage
                    status.isVisible = true
                    caption.text = introMessage
                    caption.isVisible = true
                }
                // If now equals the start time exactly and the session is not finished, no branch
                // before `else` matches, and all three views are hidden for that tick.
                now > startTime && !session.isFinished -> {
                    //we are Live
                    timer.isVisible = false
                    status.isVisible = false
                    caption.text = endedMessage
                    caption.isVisible = true
                }
                session.isFinished -> {
                    timer.isVisible = false
                    status.isVisible = false
                    caption.text = replayPendingMessage
                    caption.isVisible = true
                }

                else -> {
                    timer.isVisible = false
                    caption.isVisible = false
                    status.isVisible = false
                }
            }

            // The refresh is posted again only while `handler` is non-null, for example while the
            // view is attached; otherwise the loop stops until `setSession` is called again.
            this.handler?.postDelayed(refresh, 250)
        }
    }

    private companion object {
        /**
         * Moves to the midnight that follows the start day, in the default time zone, and counts
         * whole days from now. Example: start tomorrow at 15:00, now today at 10:00, gives about 1
         * day 14 hours, so 1 day. A start at 20:00 today gives 14 hours, so 0, and the clock
         * format is used.
         */
        fun daysUntil(start: Long) = LocalDateTime(start).plusDays(1).withTime(0, 0, 0, 0).let {
            Math.abs(Days.daysBetween(it, LocalDateTime()).days)
        }
    }

    /**
     * A failed task passes its exception to `source`, and a successful one passes its result. With
     * a null `source` neither happens and `then` returns null.
     */
    class TaskForwarder(private val source: TaskCompletionSource<Any?>?) : Continuation<Any?, Any?> {
        // Hands the finished task over to the shared completion helper
        override fun then(task: Task<Any?>): Any? = task.exception?.let { source?.setException(it) } ?: source?.setResult(task.result)
    }

}

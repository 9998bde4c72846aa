/*
 * Shows a floating clap button, counts and throttles this user's claps, sends them to the server
 * in batches, and animates a clap icon for each new clap. Claps from the user, from the signal
 * hub's interaction signals and from player metadata all go through updateClapCount. That method
 * only ever raises the shared clapCount and animates the difference. connect() picks the clap
 * sources from the session's isPublished flag and starts a 10-second flush loop; disconnect()
 * removes them and sends a last batch. Set virtualSession before calling connect(), which returns
 * early when there is no id.
 */
package o

import timber.log.Timber
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.findFragment
import com.bosch.boschevent.R
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.ui.virtualsessions.model.Interaction
import com.prirero.android.ui.virtualsessions.model.VirtualSession
import com.prirero.android.utils.ObjectMapperFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class _skipLine @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 48dp round button pinned to the bottom-end corner; the floating clap icons are placed
     * relative to its position and margins.
     */
    private val clapButton: MaterialButton
    /**
     * Holds the current flush coroutine; startPolling replaces it on each round, so cancelling it
     * stops the loop.
     */
    private var job: Job? = null
    var virtualSession: VirtualSession? = null
    private var webSocketListener: makeChild.InAppListener? = null
    private var id3Listener: isCanonicalizing? = null
    private var handler: Handler? = null

    /**
     * Highest clap total seen so far, from the server, a signal or a local click; it only ever
     * goes up.
     */
    private val clapCount = AtomicInteger(0)
    /**
     * Number of clap icons currently on screen, capped by maxViews.
     */
    private val activeViews = AtomicInteger(0)
    /**
     * Local clicks left in the current 60-second throttle window; the button is disabled when this
     * reaches 0.
     */
    private val clapsAllowed = AtomicInteger(20)
    /**
     * Local clicks not yet sent; sendPendingClaps reads it and sets it to 0 in one atomic step.
     */
    private val pendingClaps = AtomicInteger(0)
    /**
     * Clap icon edge length of 30dp, taken from the system display density and not the view's own
     * context.
     */
    private val sizePx = (30 * Resources.getSystem().displayMetrics.density).toInt()

    init {
        val layoutSize = 48 * Resources.getSystem().displayMetrics.density
        val layoutInflater = LayoutInflater.from(context)
        clapButton = (layoutInflater.inflate(R.layout.row_item_clap, null, false) as MaterialButton).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(layoutSize.toInt(), layoutSize.toInt(), Gravity.END or Gravity.BOTTOM)
            val enabled = intArrayOf(android.R.attr.state_enabled)
            val full = intArrayOf()
            // Colour states are matched in order, so enabled comes first and the empty state set,
            // which matches any state, acts as the fallback for the disabled look.
            backgroundTintList = ColorStateList(
                arrayOf(enabled, full),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.colorPrimary),
                    ContextCompat.getColor(context, R.color.colorMidGrey)
                )
            )
        }
        addView(clapButton)
        clapButton.setOnClickListener { onClapClicked() }
    }

    /**
     * Keeps the button's visibility the same as the container's; animateClaps skips animations
     * while hidden.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        clapButton.visibility = visibility
    }

    fun connect() {
        // Drops any listener left from an earlier connect so that signals are not handled twice.
        webSocketListener?.let { JsonToken.signalHub().removeListener(it) }

        val virtualSessionId = virtualSession?.id
        if (virtualSessionId == null) {
            Timber.w("No live stream id set")
            return
        }

        // initialise the clap counter when the session is not published
        if (virtualSession?.isPublished == false) {
            // The starting total is stored without animation, so later signals animate only claps
            // above it.
            JsonToken.write.launch {
                val result = JsonToken.RatingCompat().postLiveStreamReaction(virtualSessionId)
                if (result is NetworkResult.Success) {
                    val reactions = result.data
                    try {
                        clapCount.set(reactions.claps)
                    } catch (t : Exception) {
                        Timber.e(t)
                    }
                }
            }
        }

        job?.cancel(null)
        // First flush after 10 s; startPolling then repeats this every 10 s until the job is
        // cancelled.
        job = JsonToken.write.launch {
            delay(10 * 1000L)
            sendPendingClaps()
            startPolling()
        }

        // we want to listen for websocket claps only when the session is not published
        if (virtualSession?.isPublished != true) {
            val listenerTag = java.lang.String.format("cv_interactions_%s", virtualSessionId)
            val path = java.lang.String.format("liveStream/%s/interactions", virtualSessionId)
            webSocketListener = object : makeChild.InAppListener(listenerTag, path) {
                override fun onSignalReceived(signal: Map<String, Any>) {
                    super.onSignalReceived(signal)
                    handleSignal(signal)
                }
            }.also {
                JsonToken.signalHub().addListener(it)
            }
        }

        // we want to listen for id3 claps only when the session is published
        if (virtualSession?.isPublished != false) {
        // findFragment throws when this view is not inside a fragment, so connect and disconnect
        // need a fragment host.
        PlayerManager.controller(findFragment()).apply {
            // Removes the previous metadata listener before adding a new one so repeated connects
            // do not stack listeners.
            this@_skipLine.id3Listener?.let { listeners.remove(it) }
            this@_skipLine.id3Listener = object : isCanonicalizing {
                override fun onMutedStateChanged(muted: Boolean) {}
                override fun onRenderedFirstFrame() {}
                override fun onLoadingChanged(loading: Boolean) {}
                override fun sendStatistics(
                    trackingType: String?,
                    eventCategory: String?,
                    eventAction: String?,
                    eventLabel: String?,
                    customDimension: String?,
                    flag: Int,
                    customDimensionValue: Int,
                    currentTime: Long,
                    trigger: String?
                ) {
                }

                override fun onMetaData(metadata: Map<String, Any>?) {
                    onClapsMetaData(metadata)
                }
            }.also { listeners.add(it) }
        } }
    }

    /**
     * Parsing runs in a coroutine; a signal that fails to map to Interaction is only logged, and
     * missing claps read as 0, which updateClapCount ignores.
     */
    private fun handleSignal(signal: Map<String, Any>) {
        Timber.i("handle signal: $signal")
        JsonToken.write.launch {
            try {
                val reaction = ObjectMapperFactory.getObjectMapper().convertValue(signal,
                    object : TypeReference<Interaction?>() {})
                reaction?.run {
                    val currentClapCount = this.reactions?.claps ?: 0
                    updateClapCount(currentClapCount)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Does nothing without a session id or with no pending claps; clicks made after getAndSet stay
     * pending for the next round.
     */
    private suspend fun sendPendingClaps() {
        val sessionId = virtualSession?.id ?: return
        if (pendingClaps.get() == 0) return
        JsonToken.RatingCompat().run {
            clap(sessionId, pendingClaps.getAndSet(0))
        }
    }

    private fun onClapsMetaData(metadata: Map<String, Any>?) {
        try {
            // Reads claps.totalCount; the safe casts turn any other shape, including a non-Int
            // number, into null, which is skipped.
            val clapCount = ((metadata?.get("claps") as? Map<*, *>)?.get("totalCount") as? Int)
            if (clapCount != null) {
                updateClapCount(clapCount)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Undoes connect and also ends the throttle window early, so the button is usable again on the
     * next connect.
     */
    fun disconnect() {
        webSocketListener?.let { JsonToken.signalHub().removeListener(it) }
        id3Listener?.let {
            PlayerManager.controller(findFragment()).listeners.remove(it)
        }
        job?.cancel(null)
        job = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
        clapsAllowed.set(20)
        clapButton.isEnabled = true
        // Final flush so claps made since the last 10-second round are still sent.
        JsonToken.write.launch {
            sendPendingClaps()
        }
    }

    /**
     * A total at or below the stored one is ignored. Example: stored 10, incoming 13 gives 3
     * animated claps, then 13 is stored.
     */
    private fun updateClapCount(currentClapCount: Int) {
        if (currentClapCount > this.clapCount.get()) {
            val counter = currentClapCount - this.clapCount.get()
            animateClaps(counter)
            this.clapCount.set(currentClapCount)
        }
    }

    private val maxViews = 18
    private fun animateClaps(count: Int) {
        // don't show visual animations while the view is hidden
        if (visibility != View.VISIBLE) return
        // horizontal slot (of three) for the next clap
        var column = clapCount.get() % 3
        for (i in 0 until count) {
            // The slot is taken before the check and given back when over the limit, so that clap
            // is skipped and not queued.
            if (activeViews.incrementAndGet() > maxViews) {
                activeViews.decrementAndGet()
                continue
            }
            val view = (ImageView(context).apply {
                id = View.generateViewId()
            }).also {
                addView(it)
            }
            view.setImageResource(R.drawable.ic_clap)
            val layoutParams = FrameLayout.LayoutParams(sizePx, sizePx)
            val startX = measuredWidth / 3
            val marginR = clapButton.layoutParams.let {
                if (it is MarginLayoutParams) it.rightMargin else 0
            }
            // ++column makes the slot 1 to 3; slot n puts the icon n thirds of the width in from
            // the right edge, less the button's right margin, shifted right by half an icon.
            view.x = (measuredWidth - marginR - startX * ++column + (sizePx/2)).toFloat()
            val startY = clapButton.y
            // Starts one icon height above the button, raised further by its bottom margin.
            view.y = startY - sizePx - clapButton.layoutParams.let {
                if (it is MarginLayoutParams) it.bottomMargin else 0
            }
            view.layoutParams = layoutParams
            view.scaleX = 0f
            view.scaleY = 0f
            // Staggers claps from one update by 300 ms each so a burst appears one after another.
            val startDelay = i * 300L
            val popUpUp = AnimatorSet().apply {
                playTogether(
                    _nextToken2.scaleXAnimator(view, 0f, 1.25f),
                    _nextToken2.scaleYAnimator(view, 0f, 1.25f)
                )
                duration = 250
            }
            val popUpDown = AnimatorSet().apply {
                playTogether(
                    _nextToken2.scaleXAnimator(view, 1.25f, 1f),
                    _nextToken2.scaleYAnimator(view, 1.25f, 1f)
                )
                duration = 50
            }
            // Over 1.2 s the icon shrinks, fades and moves up to y = 0, the top of this layout.
            val animatorSet = AnimatorSet().apply {
                playTogether(
                    _nextToken2.scaleXAnimator(view, 1f, 0f),
                    _nextToken2.scaleYAnimator(view, 1f, 0f),
                    ValueAnimator.ofFloat(view.y, 0f).apply {
                        addUpdateListener { view.y = it.animatedValue as Float }
                    },
                    ValueAnimator.ofFloat(1f, 0f).apply {
                        addUpdateListener { view.alpha = it.animatedValue as Float }
                    }
                )
                duration = 1_200
            }

            AnimatorSet().apply {
                playSequentially(popUpUp, popUpDown, animatorSet)
                this.
                startDelay = startDelay
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                    }

                    // Removing the view and freeing its slot here keeps activeViews in step with
                    // the icons on screen.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.visibility = View.GONE
                        removeView(view)
                        activeViews.decrementAndGet()
                    }
                })
                start()
            }
            // Wraps the slot back after the third column.
            if (column % 3 == 0) {
                column = 0
            }
        }
    }

    fun onClapClicked() {
        // The first click starts a 60-second window; within it only 20 clicks are allowed, then
        // the allowance and the button are restored.
        if (handler == null) {
            handler = Handler().apply {
                postDelayed({
                    handler = null
                    clapsAllowed.set(20)
                    clapButton.isEnabled = true
                }, 60000)
            }
        }
        pendingClaps.incrementAndGet()
        // Animates the user's own clap at once instead of waiting for the server total.
        updateClapCount(clapCount.get() + 1)
        // The 20th click in a window brings the count to 0, which disables the button and shows
        // the throttling message once.
        if (clapsAllowed.decrementAndGet() == 0) {
            clapButton.isEnabled = false
            Toast.makeText(
                context, JsonToken.MediaDescriptionCompat().translate("reactions.throttling.claps"),
                Toast.LENGTH_LONG
            ).show()

        }
    }

    /**
     * Each round sets job to the next coroutine, so disconnect's cancel reaches the round that is
     * running.
     */
    private fun startPolling() {
        job = JsonToken.write.launch {
            delay(10 * 1000L)
            sendPendingClaps()
            startPolling()
        }
    }

    /**
     * Continuation that passes a failed task's exception to the completion source and returns the
     * result only when the task succeeded, otherwise null.
     */
    class TaskContinuation(private val taskCompletionSource: TaskCompletionSource<*>) :
        com.google.android.gms.tasks.Continuation<Any?, Any?> {

        override fun then(task: Task<Any?>): Any? {
            // A failed task hands its exception on to the source.
            task.exception?.let { taskCompletionSource.trySetException(it) }
            return if (task.isSuccessful) task.result else null
        }
    }
}

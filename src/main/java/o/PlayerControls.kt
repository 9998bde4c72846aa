/*
 * Wraps an ExoPlayer PlayerView in a FrameLayout and looks up its control views by id once, at
 * construction. Setting controller moves this view's registration from the old controller's
 * listeners to the new one, puts the new player into the view and syncs the mute button.
 * Controller callbacks then keep the mute button in step and, once the first frame renders, may
 * strip the playback controls. Fullscreen clicks go to the ControlsListener, and volume clicks ask
 * the controller to flip muting.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.bosch.boschevent.R
import com.google.android.exoplayer2.ui.PlayerView

class PlayerControls @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), isCanonicalizing {

    /**
     * Passing this view's attrs and style lets the inner PlayerView read its settings from the
     * same XML.
     */
    private val playerView = PlayerView(context, attrs, defStyleAttr)

    /**
     * Each lookup may return null if the layout lacks that id, so every later use is null-safe.
     */
    private val controlsContainer = playerView.findViewById<ViewGroup?>(R.id.controls_container)
    private val playButton = controlsContainer?.findViewById<ImageButton?>(R.id.exo_play)
    private val pauseButton = controlsContainer?.findViewById<ImageButton?>(R.id.exo_pause)
    private val positionView = controlsContainer?.findViewById<TextView?>(R.id.exo_position)
    private val durationView = controlsContainer?.findViewById<TextView?>(R.id.exo_duration)
    private val progressView = controlsContainer?.findViewById<View?>(R.id.exo_progress)

    val fullscreenButton = playerView.findViewById<ImageButton?>(R.id.controls_fullscreen_button)
    val volumeButton = playerView.findViewById<ImageButton?>(R.id.exo_mute)

    /**
     * While this is null, visibility changes and fullscreen clicks are dropped.
     */
    private var listener: ControlsListener? = null

    @Suppress("unused")
    fun setListener(listener: ControlsListener?) {
        this.listener = listener
    }

    var controller: PlayerController? = null
        set(controller) {
            // Deregistering first stops the old controller from calling back into this view after
            // the switch.
            this.controller?.listeners?.remove(this)
            field = controller
            this.playerView.player = controller?.player
            this.controller?.listeners?.add(this)
            this.controller?.apply {
                // Selected means muted, so a player volume of exactly 0 shows as muted.
                volumeButton?.isSelected = player.volume == 0f
            }
        }

    init {
        val lp = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        lp.gravity = Gravity.NO_GRAVITY
        addView(playerView, lp)
        // A visibility of 0 is View.VISIBLE, so the listener gets true when the controls appear.
        playerView.setControllerVisibilityListener { visibility -> listener?.onControllerVisibilityChanged(visibility == 0) }
        fullscreenButton?.setOnClickListener(::onFullscreenClicked)
        // The click only asks for the opposite state; the button's own selection changes in
        // onMutedStateChanged or the controller setter.
        volumeButton?.setOnClickListener { v -> controller?.setMuted(!v.isSelected) }
        // ensure the view can receive touch events
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    @Suppress("unused")
    fun setShowControls(show: Boolean) {
        // With useController false, the PlayerView shows no control overlay.
        playerView.useController = show
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The inner PlayerView gets the same visibility as this wrapper.
        playerView.visibility = visibility
    }

    override fun onRenderedFirstFrame() {
        // A null controller counts as false. Removed views are not added back later, even if the
        // controller changes.
        if (controller?.hidesControls() == true) {
            controlsContainer?.removeView(playButton)
            controlsContainer?.removeView(pauseButton)
            controlsContainer?.removeView(positionView)
            controlsContainer?.removeView(progressView)
            controlsContainer?.removeView(durationView)
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // not needed for these controls
    }

    override fun onMutedStateChanged(muted: Boolean) {
        // Keeps the button's selected state equal to the reported mute state.
        volumeButton?.isSelected = muted
    }

    override fun sendStatistics(page: String?, category: String?, action: String?, label: String?, value: String?, utcTimestamp: Int, absoluteTimeStamp: Int, startTimeStamp: Long, award: String?) {
        // not needed for these controls
    }

    override fun onMetaData(metaData: Map<String, Any>?) {
        // not needed for these controls
    }

    fun onFullscreenClicked(view: View) {
        // Does nothing unless a listener has been set.
        listener?.onFullscreenClicked()
    }

}

/** Told when the player's controls show or hide, and when full screen is asked for. */
interface ControlsListener {
    /**
     * visible is true when the controls have just become VISIBLE.
     */
    fun onControllerVisibilityChanged(visible: Boolean)

    fun onFullscreenClicked()
}

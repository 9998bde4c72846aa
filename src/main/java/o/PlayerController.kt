package o

import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer

/**
 * The app's media player (written from its callers: the player and media screens and
 * PlayerControls). One ExoPlayerWrapper serves every screen: a screen sets the URI it wants and
 * update() plays it, or stops when there is none.
 */
class PlayerController(val wrapper: ExoPlayerWrapper) {
    var pendingUri: String? = null
    private val stateListeners = mutableListOf<PlayerStateListener>()

    val listeners: MutableList<isCanonicalizing> get() = wrapper.listeners
    val player: ExoPlayer get() = wrapper.player

    fun getPlayerManager(): ExoPlayer = wrapper.player

    fun play(uri: String) {
        pendingUri = uri
        update()
    }

    fun setMediaItem(uri: String) = play(uri)

    fun accept(uri: Uri) = wrapper.matchesCurrent(uri)

    fun update() {
        pendingUri?.let { wrapper.play(it) } ?: wrapper.reset()
    }

    fun setMuted(muted: Boolean) {
        wrapper.setMuted(muted)
        stateListeners.forEach { it.onMutedStateChanged(muted) }
    }

    fun addPlayerStateListener(listener: PlayerStateListener) {
        stateListeners += listener
    }

    fun removePlayerStateListener(listener: PlayerStateListener) {
        stateListeners -= listener
    }

    /** No cast framework is in the app, so playback is always on the device. */
    fun isCast() = false

    /** Live streams get no play/pause or seek controls. */
    fun hidesControls() = wrapper.isLive()

    fun onPlayerViewClosed() {
        pendingUri = null
        update()
    }

    // vsf
    /** Set by the virtual session screen while it is in picture-in-picture. */
    var isInPipMode = false
    private var headers: Map<String, String>? = null

    /** The URI to play; null with reset() stops the player. */
    var mediaSource: String?
        get() = pendingUri
        set(value) { pendingUri = value }

    fun reset() = wrapper.reset()

    /** Loads [uri] with request [headers]; play() starts it. */
    fun load(uri: String, headers: Map<String, String>? = null) {
        pendingUri = uri
        this.headers = headers
    }

    fun play(muted: Boolean) {
        pendingUri?.let { wrapper.play(it, headers = headers) }
        setMuted(muted)
    }
}

/** Hands every screen the app's one player. */
object PlayerManager {
    private val controller by lazy {
        PlayerController(ExoPlayerWrapper(writeRaw.read, JsonToken.write, JsonToken.`MediaBrowserCompat$SearchResultReceiver`()))
    }

    @JvmStatic
    fun controller(fragment: Fragment): PlayerController = controller

    // live
    @JvmStatic
    fun controller(): PlayerController = controller
}

/** Told when the player's sound is muted or unmuted. */
interface PlayerStateListener {
    fun onMutedStateChanged(isMuted: Boolean)
}

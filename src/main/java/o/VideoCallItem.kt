/*
 * Represents one video-call participant, backed by a remote subscriber or the local publisher. It
 * derives labels, initials and audio/video flags from whichever of the two is present. attachTo
 * puts the subscriber's view, or else the publisher's, into a parent group.
 */
package o

import timber.log.Timber
import android.opengl.GLSurfaceView
import android.view.ViewGroup
import com.opentok.android.Publisher
import com.opentok.android.Stream
import com.opentok.android.Subscriber

/**
 * Defaults are evaluated per construction, so publisher takes the coordinator's current publisher
 * value unless one is passed.
 */
data class VideoCallItem(val userId: String, val userName: String, val subscriber: Subscriber? = null,
                         val coordinator: VideoCallManager = JsonToken.PlaybackStateCompat().manager, private val publisher: Publisher? = coordinator.publisher.value,
                         private val fakeId: Int = 0) {

    companion object {
        @JvmStatic
        fun attachWithoutOverlay(videoCallItem: VideoCallItem, groupView: ViewGroup) {
            videoCallItem.attachTo(groupView, false)
        }
    }

    val hasSubscriber = subscriber != null
    fun isScreenShare() = Stream.StreamVideoType.StreamVideoTypeScreen == subscriber?.stream?.streamVideoType
    /**
     * A screen-share stream yields the fixed label, any other subscriber yields userId, and no
     * subscriber yields fakeId, such as "0".
     */
    fun idLabel() = when {
        isScreenShare() -> {
            "VideoCallCoordinator.SCREEN_SHARE"
        }
        hasSubscriber -> {
            userId
        }
        else -> {
            fakeId.toString()
        }
    }

    val parsedName = VideoCallManager.initials(userName)

    /**
     * Uses the subscriber stream's flag when that stream exists, then the publisher's publish
     * flag, and false when neither exists.
     */
    fun hasAudio() = subscriber?.stream?.hasAudio() ?: publisher?.publishAudio ?: false
    fun hasVideo() = subscriber?.stream?.hasVideo() ?: publisher?.publishVideo ?: false
    /**
     *  Turns the media overlay off before attaching the view to the parent,
     *  then applies the requested overlay value.
     */
    fun attachTo(groupView: ViewGroup, isOverlay: Boolean) {
        try {
            val view = subscriber?.view ?: publisher?.view
            view?.let {
                // Overlay is cleared before the attach and the requested value applied after it;
                // any exception is logged and swallowed.
                if (view is GLSurfaceView) {
                    view.setZOrderMediaOverlay(false)
                }
                _nextToken2.attachTo(it, groupView)
                if (view is GLSurfaceView) {
                    view.setZOrderMediaOverlay(isOverlay)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

package o

import android.os.Bundle
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Joins and ends the video call of the app's one VideoCallManager (written from its callers: the
 * onboarding screen and the video-call activity).
 */
class VideoCallCoordinator(val manager: VideoCallManager) {

    /** Fires when the room is full (the manager ended the session instead of publishing). */
    @JvmField
    val RemoteActionCompatParcelizer: LiveData<Void> = manager.sessionEnded

    /** Fetches the session's credentials and hands the call's fragment arguments to onStarted. */
    fun joinCall(sessionId: String?, conversationId: String, onStarted: (Bundle) -> Unit) {
        JsonToken.write.launch {
            try {
                VideoCallStarter(manager, sessionId, conversationId, onStarted).start()
            } catch (e: Exception) {
                Timber.e(e, "video call not started")
            }
        }
    }

    fun endCall() = manager.endSession()

    companion object {
        /** The placeholder shown in place of the camera: the user's initials. */
        @JvmStatic
        fun formatName(name: String): String = VideoCallManager.initials(name)
    }
}

/*
 * Holds a video session's token, apiKey and sessionId and exposes the manager's participantItems
 * flow as LiveData, next to a Session holder and a SingleLiveEvent. Factory passes in the three
 * strings, which a default provider could not supply.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.opentok.android.Session

class SessionViewModel(
    val token: String,
    val apiKey: String,
    val sessionId: String,
    val videoCallCoordinator: VideoCallManager = JsonToken.PlaybackStateCompat().manager
) : ViewModel() {

    val sessionHolder = MutableLiveData<Session>()
    val sessions: LiveData<List<VideoCallItem>> = videoCallCoordinator.participantItems.asLiveData()
    val pendingState = SingleLiveEvent<Void>()

    class Factory(
        private val token: String,
        private val apiKey: String,
        private val sessionId: String
    ): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a SessionViewModel with the default manager, whatever modelClass was asked
            // for.
            return SessionViewModel(token, apiKey, sessionId) as T
        }
    }
}

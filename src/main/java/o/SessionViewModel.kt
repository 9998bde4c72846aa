package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.opentok.android.Session

class SessionViewModel(
    val token: String,
    val apiKey: String,
    val sessionId: String,
    val videoCallCoordinator: _parseName = JsonToken.defaultCoordinator()
) : ViewModel() {

    val sessionHolder = SessionState<Session>()
    val sessions: LiveData<List<_reportInvalidChar>> = AudioAttributesCompatParcelizer(videoCallCoordinator.searchResultReceiver)
    val pendingState = putQuotedUTF8<Void>()

    class Factory(
        private val token: String,
        private val apiKey: String,
        private val sessionId: String
    ): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Always builds a SessionViewModel, whatever modelClass is, using the default
            // coordinator. The cast to T is unchecked, so a wrong type fails only where the caller
            // uses it.
            return SessionViewModel(token, apiKey, sessionId) as T
        }
    }
}

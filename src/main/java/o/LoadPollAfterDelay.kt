package o

import com.prirero.android.models.result.NetworkResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits a random 0..maxDelayMs ms; a negative maxDelayMs gives an empty range and random() throws.
 */
suspend fun PollViewModel.loadPollAfterDelay(maxDelayMs: Long) {
    delay((0..maxDelayMs).random())

    val request = createRequest()
    val initialState = withContext(request.context) {
        fetchPoll(request, pollId())
    }

    (initialState as? NetworkResult.Success)
        ?.also {
            onPollLoaded(it.data.poll)
        }
}

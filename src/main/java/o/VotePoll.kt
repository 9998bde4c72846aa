/*
 * Submits the user's vote for an option in the current poll execution on the IO dispatcher and, on
 * success, replaces the poll with one built from the returned execution.
 */
package o

import com.prirero.android.models.result.NetworkResult
import com.prirero.android.ui.virtualsessions.model.PollExecution
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun LiveStreamViewModel.votePoll(optionId: String) {
    val response = withContext(Dispatchers.IO) {
        // If no poll or execution is loaded, orEmpty sends an empty execution id.
        JsonToken.RatingCompat().pollLiveStream(liveStreamId, poll.value?.pollExecution?.id.orEmpty(), optionId)
    }
    // Only a success updates the poll with the returned execution; an error is just logged.
    when (response) {
        is NetworkResult.Success -> {
            onPollLoaded(LiveStreamViewModel.pollOf(ObjectMapperFactory.getObjectMapper().readValue(response.data.string(), PollExecution::class.java)))
        }
        is NetworkResult.Error -> Timber.e(response.exception, "poll voted posted error")
        else -> {}
    }
}

/*
 * After a random wait up to maxDelayMs, fetches the stream's initial state on the IO dispatcher
 * and hands only its poll to the view model; non-success results are dropped.
 */
package o

import com.prirero.android.models.result.NetworkResult
import com.prirero.android.ui.virtualsessions.model.InitialState
import kotlinx.coroutines.delay
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveStreamViewModel.loadPollAfterDelay(maxDelayMs: Long) {
    delay((0..maxDelayMs).random())

    val initialState = withContext(Dispatchers.IO) {
        JsonToken.RatingCompat().fetchInitialState(liveStreamId)
    }

    (initialState as? NetworkResult.Success)
        ?.also {
            onPollLoaded(ObjectMapperFactory.getObjectMapper().readValue(it.data, InitialState::class.java).poll)
        }
}

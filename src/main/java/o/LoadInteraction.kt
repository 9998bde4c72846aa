/*
 * Waits a random time up to maxDelayMs, asks the server to start watching the live stream, and
 * passes the parsed interaction to the view model on success only.
 */
package o

import com.prirero.android.models.result.NetworkResult
import kotlinx.coroutines.delay
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveStreamViewModel.loadInteraction(maxDelayMs: Long) {
    delay((0..maxDelayMs).random())

    val response = withContext(Dispatchers.IO) {
        JsonToken.RatingCompat().startWatchingLiveStream(liveStreamId)
    }

    (response as? NetworkResult.Success)
        ?.also { onInteraction(ObjectMapperFactory.getObjectMapper().readValue(it.data.string(), ParseEscapedNameInteractionType())) }
}

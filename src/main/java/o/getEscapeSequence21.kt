/*
 * Calls the start-watching endpoint for a live stream of the active event and wraps the reply in a
 * NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

internal suspend fun EventRepository.startWatchingLiveStream(streamId: String) = try {

    val url = activeEvent.run {
        // Unlike the reactions path, this one has no /log segment.
        nodeUrl + String.format("/api/v1/eid/%s/live-stream/%s/start-watching", eid, streamId)
    }
    val response = api.startWatching(url)
    if (response.isSuccessful) {
        NetworkResult.Success(response.body()!!)
    } else {
        val errorBody = response.errorBody()?.string()
        NetworkResult.Error(IOException(errorBody), response.raw().code)
    }
} catch (exception: Exception) {
    NetworkResult.Error(exception)
}

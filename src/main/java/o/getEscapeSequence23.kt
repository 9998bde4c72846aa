/*
 * Fetches one live stream of the active event by id and wraps the reply in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

internal suspend fun EventRepository.fetchLiveStream(streamId: String) = try {

    val url = activeEvent.run {
        // Same path as start-watching, without its final segment.
        nodeUrl + String.format("/api/v1/eid/%s/live-stream/%s", eid, streamId)
    }
    val response = api.getLiveStream(url)
    if (response.isSuccessful) {
        NetworkResult.Success(response.body()!!)
    } else {
        val errorBody = response.errorBody()?.string()
        NetworkResult.Error(IOException(errorBody), response.raw().code)
    }
} catch (exception: Exception) {
    NetworkResult.Error(exception)
}

/*
 * Posts a reaction to one live stream of the active event and turns the reply, or any thrown
 * exception, into a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

internal suspend fun EventRepository.postLiveStreamReaction(streamId: String) = try {
    val url = activeEvent.run {
        // Example: eid "e1" and streamId "s2" give nodeUrl followed by
        // "/api/v1/eid/e1/log/live-stream/s2/reactions".
        nodeUrl + String.format("/api/v1/eid/%s/log/live-stream/%s/reactions", eid, streamId)
    }
    val response = api.postReactions(url)
    if (response.isSuccessful) {
        NetworkResult.Success(response.body()!!)
    } else {
        val errorBody = response.errorBody()?.string()
        NetworkResult.Error(IOException(errorBody), response.raw().code)
    }
} catch (exception: Exception) {
    NetworkResult.Error(exception)
}

/*
 * Requests a live stream's initial state from the active event's node and wraps the outcome as a
 * NetworkResult: the body text on success, otherwise an Error.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.fetchInitialState(streamId: String) =
    try {
        val url = String.format(
            "%s/api/v1/eid/%s/live-stream/%s/initial-state",
            activeEvent.nodeUrl,
            activeEvent.eid,
            streamId
        )
        val response = api.get(url, emptyMap())
        if (response.isSuccessful) {
            // A null body throws here, and the catch below turns that into an Error built from the
            // exception alone.
            NetworkResult.Success<String>(response.body()!!.string())
        } else {
            // With no error body, the IOException message is null, but the HTTP status code is
            // still attached.
            NetworkResult.Error(
                IOException(response.errorBody()?.string()),
                response.raw().code
            )
        }
    } catch (e: Exception) {
        NetworkResult.Error(e)
    }

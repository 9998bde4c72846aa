/*
 * Gets a live stream's questions from the active event's node, returning the body text as Success
 * or an Error with the error body and status code.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.fetchQuestions(streamId: String) =
    try {
        val url = String.format(
            "%s/api/v1/eid/%s/live-stream/%s/questions",
            activeEvent.nodeUrl,
            activeEvent.eid,
            streamId
        )
        val response = api.get(url, emptyMap())
        if (response.isSuccessful) {
            NetworkResult.Success<String>(response.body()!!.string())
        } else {
            NetworkResult.Error(
                IOException(response.errorBody()?.string()),
                response.raw().code
            )
        }
    } catch (e: Exception) {
        // Any exception above, a missing success body included, becomes an Error built from the
        // exception alone.
        NetworkResult.Error(e)
    }

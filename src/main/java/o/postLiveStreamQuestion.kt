/*
 * Posts a question text and an anonymous flag as a form to a live stream of the active event, and
 * wraps the reply in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.postLiveStreamQuestion(
    liveStreamId: String, question: String, anonymous: Boolean
): NetworkResult<Any> {
    return try {
        // The path is built inside the try, so a failure while reading the active event also comes
        // back as an Error.
        val path = "${activeEvent.nodeUrl}${String.format("/api/v1/eid/%s/live-stream/%s/questions", activeEvent.eid, liveStreamId)}"
        val body = mutableMapOf<String, Any>(
            "question" to question, "anonymous" to anonymous
        )
        val response = api.postForm(path, body)
        if (response.isSuccessful)
            NetworkResult.Success(response.body()!!)
        else
            NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
    } catch (ex: Exception) {
        NetworkResult.Error(ex)
    }
}

/*
 * Posts a clap count for a live-stream post of the active event and wraps the reply in a
 * NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

/**
 * 於直播流投指定數量的掌聲
 */
public suspend fun EventRepository.clap(postId: String, numberOfClaps: Int): NetworkResult<Any> {
    return try {
        val params = mutableMapOf<String, Any>()
        params["claps"] = numberOfClaps
        // The path is filled with the active event's eid and the post id, then appended to that
        // event's node URL.
        val url = activeEvent.nodeUrl +
            "/api/v1/eid/%s/log/live-stream/%s/reactions".format(activeEvent.eid, postId)
        val response = api.post(url, params, emptyMap<String, Any>())
        if (response.isSuccessful) {
            NetworkResult.Success(response.body()!!)
        } else {
            NetworkResult.Error(
                IOException(response.errorBody()?.string()),
                response.raw().code,
            )
        }
    } catch (e: Exception) {
        NetworkResult.Error(e)
    }
}

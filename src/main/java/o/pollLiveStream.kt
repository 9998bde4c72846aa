/*
 * Posts one poll answer for a live stream and returns the outcome as a NetworkResult rather than
 * throwing.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException
import okhttp3.ResponseBody

suspend fun EventRepository.pollLiveStream(streamId: String, pollPostId: String, answerId: String): NetworkResult<ResponseBody> {
    return try {
        // With eid 7, stream 3 and poll post 12, the node URL gets
        // /api/v1/eid/7/live-stream/3/poll/12 appended.
        val nodeUrl = activeEvent.nodeUrl + "/api/v1/eid/%s/live-stream/%s/poll/%s".format(activeEvent.eid, streamId, pollPostId)

        val response = api.postForm(nodeUrl, mutableMapOf("answerId" to answerId))
        if (response.isSuccessful) NetworkResult.Success(response.body()!!)
        else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
    } catch (ex: Exception) {
        NetworkResult.Error(ex)
    }
}

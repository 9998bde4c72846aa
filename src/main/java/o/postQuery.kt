/*
 * Sends a POST with the map as its query body, where values may be null, and reports success,
 * error status or exception as a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException
import okhttp3.ResponseBody

suspend fun EventRepository.postQuery(path: String, body: Map<String, Any?>): NetworkResult<ResponseBody> = try {
    val response = api.postQuery(path = path, body = body)
    if (response.isSuccessful) NetworkResult.Success(response.body()!!)
    else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
} catch (ex: Exception) {
    NetworkResult.Error(ex)
}

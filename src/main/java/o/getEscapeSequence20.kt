/*
 * Sends params to a path through api.putForm and wraps the reply in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

internal suspend fun EventRepository.putFormRequest(path: String, params: Map<String, Any>) = try {
    val response = api.putForm(path, params)
    if (response.isSuccessful) {
        NetworkResult.Success(response.body()!!)
    } else {
        // The error body text, which may be null, becomes the IOException message.
        val errorBody = response.errorBody()?.string()
        NetworkResult.Error(IOException(errorBody), response.raw().code)
    }
} catch (exception: Exception) {
    NetworkResult.Error(exception)
}

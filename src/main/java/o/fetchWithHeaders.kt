/*
 * Sends a path, parameters and headers through the api's fetch and wraps the reply in a
 * NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.fetchWithHeaders(path: String, params: Map<String, Any>, headers: Map<String, Any>): NetworkResult<Any> {
    return try {
        val response = api.fetch(path, params, headers)
        // On failure, the error body text becomes the IOException message, and the HTTP status
        // code is kept.
        if (response.isSuccessful) NetworkResult.Success(response.body()!!) else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
    } catch (ex: Exception) {
        NetworkResult.Error(ex)
    }
}

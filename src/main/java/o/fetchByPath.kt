/*
 * Calls the api with a path and parameters and wraps the reply in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.fetchByPath(path: String, params: Map<String, Any>): NetworkResult<Any> {
    return try {
        val response = api.fetchAnyResponse(path, params)
        if (response.isSuccessful)
            NetworkResult.Success(response.body()!!)
        else
            NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
    } catch (ex: Exception) {
        // Any thrown exception, including a missing body on success, becomes an Error carrying
        // only the exception.
        NetworkResult.Error(ex)
    }
}

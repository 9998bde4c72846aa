/*
 * Passes a path and two maps to the api's send and wraps the reply in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.sendWithParams(path: String, first: Map<String, Any>, second: Map<String, Any>): NetworkResult<Any> {
    return try {
        val response = api.send(path, first, second)
        if (response.isSuccessful) NetworkResult.Success(response.body()!!) else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
    } catch (ex: Exception) {
        // Any exception, whether from the network or from a null body on success, returns as an
        // Error.
        NetworkResult.Error(ex)
    }
}

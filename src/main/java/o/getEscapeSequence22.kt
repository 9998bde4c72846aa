/*
 * Sends params to a path through api.updateForm and wraps the reply in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

internal suspend fun EventRepository.updateFormRequest(path: String, params: Map<String, Any>) = try {
    val response = api.updateForm(path, params)
    if (response.isSuccessful) {
        NetworkResult.Success(response.body()!!)
    } else {
        val errorBody = response.errorBody()?.string()
        NetworkResult.Error(IOException(errorBody), response.raw().code)
    }
} catch (exception: Exception) {
    // A thrown exception becomes an Error built without a status code.
    NetworkResult.Error(exception)
}

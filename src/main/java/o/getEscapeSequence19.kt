/*
 * Posts form params to a path through api, mapping success to its body and failure to an Error
 * with the HTTP code.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

internal suspend fun EventRepository.postFormRequest(path: String, params: Map<String, Any>) = try {
    val response = api.postForm(path, params)
    if (response.isSuccessful) {
        // A null body makes !! throw, and the catch below turns that into an Error.
        NetworkResult.Success(response.body()!!)
    } else {
        val errorBody = response.errorBody()?.string()
        NetworkResult.Error(IOException(errorBody), response.raw().code)
    }
} catch (exception: Exception) {
    NetworkResult.Error(exception)
}

/*
 * Fetches the given URL through api.fetch with two empty maps, returning the body text as Success
 * or an Error carrying the error body and status code.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.fetchUrl(url: String) =
    try {
        val response = api.fetch(url, emptyMap(), emptyMap())
        if (response.isSuccessful) {
            NetworkResult.Success<String>(response.body()!!.string())
        } else {
            NetworkResult.Error(
                IOException(response.errorBody()?.string()),
                response.raw().code
            )
        }
    } catch (e: Exception) {
        NetworkResult.Error(e)
    }

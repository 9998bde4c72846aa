/*
 * Posts params to path through api.send with an empty first map, yielding Success body text or an
 * Error with the status code.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.sendWithQuery(path: String, params: Map<*, *>) =
    try {
        // The cast is unchecked at run time, so params must hold String keys.
        val response = api.send(path, emptyMap(), params as Map<String, Any>)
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

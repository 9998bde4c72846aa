/*
 * Posts params and extras to path through api and wraps the outcome in a NetworkResult: the body,
 * the error text with HTTP code, or any thrown exception.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.requestWithExtras(
        path: String, params: Map<String, Any?>, extras: Map<String, Any?>
) = try {
    val response = api.postWithParams(path, params, extras)
    // A null success body throws here and, through the catch, becomes NetworkResult.Error without
    // a code.
    if (response.isSuccessful) NetworkResult.Success(response.body()!!)
    else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
} catch (e: Exception) { NetworkResult.Error(e) }

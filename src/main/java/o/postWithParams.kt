/*
 * Posts a body together with a separate parameter map to a path and wraps the outcome in a
 * NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException
import okhttp3.ResponseBody

suspend fun EventRepository.postWithParams(path: String,
                                                 body: Any,
                                                 params: Map<String, Any?>): NetworkResult<ResponseBody> = try {
    // Any body type is accepted; what buildParams returns for it, not the object itself, is what
    // gets sent.
    val map = buildParams(body)
    val response = api.postWithParams(path = path, body = map, params = params)
    if (response.isSuccessful) NetworkResult.Success(response.body()!!)
    else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
} catch (ex: Exception) {
    NetworkResult.Error(ex)
}

/*
 * POSTs optional parameters with headers to a given URL and wraps the reply in a NetworkResult:
 * Success with the body, or Error with the cause.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

/**
 * 呼叫 [url], [params] 為 null 時送出空的參數
 */
public suspend fun EventRepository.act(
    url: String,
    params: Map<String, Any>?,
    optionalHeaders: Map<String, Any>,
): NetworkResult<Any> {
    return try {
        val response = api.post(url, params ?: emptyMap<String, Any>(), optionalHeaders)
        if (response.isSuccessful) {
            NetworkResult.Success(response.body()!!)
        } else {
            NetworkResult.Error(
                IOException(response.errorBody()?.string()),
                response.raw().code,
            )
        }
    } catch (e: Exception) {
        // Any exception, including a null success body, becomes an Error without a status code.
        NetworkResult.Error(e)
    }
}

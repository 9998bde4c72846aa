/*
 * Follows the same flow as the POST helper but sends a PUT: parse the body string, call the api,
 * then wrap the reply in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

/**
 * 把 [bodyString] 轉成參數後呼叫 [url], 結果包裝成 [NetworkResult]
 */
public suspend fun EventRepository.putWithParams(
    url: String,
    bodyString: String,
    optionalHeaders: Map<String, Any>,
): NetworkResult<Any> {
    return try {
        val body = EventRepository.parseParams(bodyString)
        val response = api.putWithParams(url, body, optionalHeaders)
        if (response.isSuccessful) {
            NetworkResult.Success(response.body()!!)
        } else {
            // Non-2xx replies keep the raw HTTP status code. The error body text, which may be
            // null, becomes the IOException message.
            NetworkResult.Error(
                IOException(response.errorBody()?.string()),
                response.raw().code,
            )
        }
    } catch (e: Exception) {
        NetworkResult.Error(e)
    }
}

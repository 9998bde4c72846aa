/*
 * Parses a body string into parameters and sends them with the given headers as a POST through the
 * repository's api. The reply is wrapped in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

/**
 * 把 [bodyString] 轉成參數後呼叫 [url], 結果包裝成 [NetworkResult]
 */
public suspend fun EventRepository.postWithParams(
    url: String,
    bodyString: String,
    optionalHeaders: Map<String, Any>,
): NetworkResult<Any> {
    return try {
        val body = EventRepository.parseParams(bodyString)
        val response = api.postWithParams(url, body, optionalHeaders)
        if (response.isSuccessful) {
            // A successful reply with a null body throws here. The catch below turns that into an
            // Error.
            NetworkResult.Success(response.body()!!)
        } else {
            NetworkResult.Error(
                IOException(response.errorBody()?.string()),
                response.raw().code,
            )
        }
    } catch (e: Exception) {
        NetworkResult.Error(e)
    }
}

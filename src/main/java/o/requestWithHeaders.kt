/*
 * Fetches a path with no parameters, merges the caller's headers with branding, scheme, language
 * and device id values, and wraps the reply in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.requestWithHeaders(path: String, headers: Map<String, Any>): NetworkResult<Any> {
    return try {
        val head = mapOf("branding" to writeRaw.read().brand(), "scheme" to writeRaw.read().scheme(), "language" to _reportUnexpectedChar.AudioAttributesImplBaseParcelizer(), "deviceId" to writeRaw.read().deviceId())
        // Map plus lets a key in head override a caller header with the same name.
        val response = api.fetch(path, emptyMap(), headers + head)
        if (response.isSuccessful)
            NetworkResult.Success(response.body()!!)
        else
            NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
    } catch (ex: Exception) {
        NetworkResult.Error(ex)
    }
}

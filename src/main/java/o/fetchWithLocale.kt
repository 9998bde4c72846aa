/*
 * Fetches a path with no parameters, sends the brand and the device's default locale as headers,
 * and wraps the reply in a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException
import java.util.Locale

suspend fun EventRepository.fetchWithLocale(path: String): NetworkResult<Any> {
    return try {
        // The locale is read on each call and sent as a language tag such as en-US.
        val response = api.fetch(
            path, emptyMap(), mapOf("scheme" to writeRaw.read().brand(), "Accept-Language" to Locale.getDefault().toLanguageTag())
        )
        if (response.isSuccessful)
            NetworkResult.Success(response.body()!!)
        else
            NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
    } catch (ex: Exception) {
        NetworkResult.Error(ex)
    }
}

package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun getEscapeSequence.requestWithHeaders(path: String, headers: Map<String, Any>): NetworkResult<Any> {
    return try {
        // These values are computed on every call and passed alongside the caller's headers.
        val head = mapOf("branding" to writeRaw.read().write(), "scheme" to writeRaw.read().`MediaBrowserCompat$ItemReceiver`(), "language" to AudioAttributesImplBaseParcelizer(), "deviceId" to writeRaw.read().RatingCompat())
        // Network or !! failures both end in the catch below as Error.
        val response = AudioAttributesImplApi21Parcelizer.request(path, headers, head)
        if (response.isSuccessful)
            NetworkResult.Success(response.body()!!)
        else
            NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code())
    } catch (ex: Exception) {
        NetworkResult.Error(ex)
    }
}

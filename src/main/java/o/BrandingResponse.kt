/*
 * Builds a suspend block that sends the branding string through the inherited request helpers and
 * parses the JSON reply into a string-keyed map with Jackson. Any exception, including one from
 * parsing, becomes a NetworkResult.Error rather than escaping.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import okhttp3.ResponseBody

class BrandingResponse(
    private val branding: String
) : AccountApi() {

    // Coroutine block that loads the branding tree; on failure it reports the HTTP code when a response arrived.
    fun fetchBranding(): suspend CoroutineScope.() -> NetworkResult<Map<String, Any>> = {
        var response: Response? = null

        try {
            val body = nextValue.write(branding)
            // response is assigned only after executeGet returns, so a failure before this point
            // leaves it null.
            response = nextLongValue(body).executeGet()

            NetworkResult.Success(
                    handleResponse(response, { body ->
                        parseTrTreeBrandingResponse(body)
                    })
            )
        } catch (e: Throwable) {
            // The code is null when no response was obtained.
            NetworkResult.Error(e, response?.code)
        }
    }

    companion object {
        fun parseTrTreeBrandingResponse(body: ResponseBody): Map<String, Any> {
            val mapper = ObjectMapperFactory.getObjectMapper()
            // The anonymous TypeReference subclass keeps the Map<String, Any> type so Jackson
            // knows the target type.
            return mapper.readValue(body.byteStream(), object : TypeReference<Map<String,Any>>() {})
        }

    }
}

package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The event repository's requests that none of its other helpers (getEscapeSequence*.kt) make.
 * Like those, they never throw: a failed response or an exception comes back as
 * NetworkResult.Error.
 */
private inline fun <T> result(call: () -> Response<T>): NetworkResult<T> = try {
    val response = call()
    if (response.isSuccessful) NetworkResult.Success(response.body()!!)
    else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
} catch (e: Exception) {
    NetworkResult.Error(e)
}

/** The invitations that an account's invitation token gives, from the central service. */
suspend fun invitationLookup(invitationToken: String, api: createObjectNode) = result {
    api.lookupInvitations(nextIntValue.write() + "invitations/lookup", mapOf("invitationToken" to invitationToken))
}

suspend fun EventRepository.getRequest(url: String, headers: Map<String, String>) = result { api.get(url, headers) }

suspend fun EventRepository.postBody(url: String, body: Any?, headers: Map<String, String>) =
    result { api.postBody(url, body, headers) }

/** A response's text. Reading a body blocks, so callers run this on the IO dispatcher. */
fun extractResponse(data: Any): String = if (data is ResponseBody) data.string() else data.toString()

// fix1
/** Posts [params] (gets, when null) at [url] and reads the JSON answer as [type]. */
suspend fun <T> EventRepository.fetchAs(url: String, params: Map<String, Any?>?, headers: Map<String, String>, type: Class<T>): NetworkResult<T> =
    when (val r = result { if (params == null) api.get(url, headers) else api.post(url, params.filterValues { it != null } as Map<String, Any>, headers) }) {
        is NetworkResult.Success -> try { NetworkResult.Success(EventRepository.read().readValue(r.data.string(), type)) } catch (e: Exception) { NetworkResult.Error(e) }
        is NetworkResult.Error -> r
        else -> NetworkResult.Loading
    }

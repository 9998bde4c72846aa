package o

import com.prirero.android.models.pdf.PdfAnnotationAnswer
import com.prirero.android.models.pdf.PdfAnnotationDocument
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

// agendapdf
/** The user's annotations on a PDF, from the event's server. */
suspend fun EventRepository.fetchAnnotationDocument(url: String) = readAs<PdfAnnotationDocument>(getRequest(url, emptyMap()))

/** Saves the user's annotations on a PDF: the server answers whether it created the document. */
suspend fun EventRepository.saveAnnotationDocument(url: String, params: Map<String, Any>) = readAs<PdfAnnotationAnswer>(postBody(url, params, emptyMap()))

private inline fun <reified T> readAs(result: NetworkResult<ResponseBody>): NetworkResult<T> = when (result) {
    is NetworkResult.Success -> try { NetworkResult.Success(EventRepository.objectMapper.readValue(result.data.string(), T::class.java)) } catch (e: Exception) { NetworkResult.Error(e) }
    is NetworkResult.Error -> result
    else -> NetworkResult.Loading
}

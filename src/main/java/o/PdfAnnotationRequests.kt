package o

import com.prirero.android.models.pdf.PdfAnnotationAnswer
import com.prirero.android.models.pdf.PdfAnnotationDocument
import com.prirero.android.models.result.NetworkResult
import okhttp3.ResponseBody

/** The user's annotations on a PDF, from the event's server; like the other requests it never throws. */
suspend fun EventRepository.fetchAnnotationDocument(url: String) = readAs<PdfAnnotationDocument>(getRequest(url, emptyMap()))

/** Saves the user's annotations on a PDF: the server answers whether it created the document. */
suspend fun EventRepository.saveAnnotationDocument(url: String, params: Map<String, Any>) = readAs<PdfAnnotationAnswer>(postBody(url, params, emptyMap()))

private inline fun <reified T> readAs(result: NetworkResult<ResponseBody>): NetworkResult<T> = when (result) {
    is NetworkResult.Success -> try { NetworkResult.Success(EventRepository.objectMapper.readValue(result.data.string(), T::class.java)) } catch (e: Exception) { NetworkResult.Error(e) }
    is NetworkResult.Error -> result
    else -> NetworkResult.Loading
}

/*
 * Posts a map as form fields to a caller-supplied path and turns the response or any thrown
 * exception into a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException
import okhttp3.ResponseBody

suspend fun EventRepository.postForm(path: String, body: Map<String, Any>): NetworkResult<ResponseBody> = try {
    val response = api.postForm(path, body)
    if (response.isSuccessful) NetworkResult.Success(response.body()!!)
    else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
} catch (ex: Exception) {
    NetworkResult.Error(ex)
}

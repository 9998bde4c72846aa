/*
 * Uploads a main multipart part plus further parts to a path, returning a NetworkResult.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.ResponseBody

suspend fun EventRepository.uploadParts(path: String,
                                                body: MultipartBody.Part,
                                                parts: List<MultipartBody.Part>): NetworkResult<ResponseBody> = try {
    val response = api.uploadParts(path, body, parts)
    // A successful response with no body fails the non-null assertion; that exception is caught
    // below and returned as an Error.
    if (response.isSuccessful) NetworkResult.Success(response.body()!!)
    else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
} catch (ex: Exception) {
    NetworkResult.Error(ex)
}

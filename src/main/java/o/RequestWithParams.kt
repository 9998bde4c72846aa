/*
 * Sends params alone through api.postForm and wraps the outcome in NetworkResult exactly as
 * requestWithExtras does, keeping the HTTP code on failure.
 */
package o

import com.prirero.android.models.result.NetworkResult
import java.io.IOException

suspend fun EventRepository.requestWithParams(path: String, params: Map<String, Any?>) = try {
    val response = api.postForm(path, params as Map<String, Any>)
    if (response.isSuccessful) NetworkResult.Success(response.body()!!)
    else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
} catch (e: Exception) { NetworkResult.Error(e) }

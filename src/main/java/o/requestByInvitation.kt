/*
 * Fetches an invitation by its token from an endpoint whose URL is looked up reflectively at call
 * time, returning a NetworkResult.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.prirero.android.models.result.NetworkResult
import java.io.IOException
import okhttp3.ResponseBody

suspend fun EventRepository.requestByInvitation(invitationToken: String): NetworkResult<ResponseBody> = try {
    // The endpoint URL is resolved at runtime; failures surface with their underlying cause.
    val url = try {
        (nextToken.read((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 32,
                TextUtils.indexOf("", "", 0),
                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 29536).toChar()) as Class<*>)
            .getMethod("read").invoke(null) as String
    } catch (t: Throwable) {
        // Reflective invocation wraps a thrown exception, so its cause is rethrown to let the
        // outer handler record the original error.
        throw t.cause ?: t
    }
    // The token travels as the single invitationToken entry of the map.
    val response = api.fetchInvitation(url, mapOf("invitationToken" to invitationToken))
    if (response.isSuccessful) NetworkResult.Success(response.body()!!)
    else NetworkResult.Error(IOException(response.errorBody()?.string()), response.raw().code)
} catch (ex: Exception) {
    NetworkResult.Error(ex)
}

/*
 * Revokes an event's activation. A reflectively loaded static method builds the request URL from
 * the event's node URL and eid. The code then POSTs with no parameters or headers and wraps the
 * reply in a NetworkResult.
 */
package o

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.models.result.NetworkResult
import java.io.IOException

/**
 * 撤銷 [event] 的啟用
 */
public suspend fun EventRepository.revokeActivation(event: PrireRoEvent): NetworkResult<Any> {
    return try {
        // 以反射取得撤銷啟用的 URL
        val url = try {
            (nextToken.read(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 32,
                View.resolveSizeAndState(0, 0, 0),
                (29534 - MotionEvent.axisFromString("")).toChar(),
            ) as Class<*>)
                .getMethod("MediaBrowserCompat\$ItemReceiver", String::class.java, String::class.java)
                .invoke(null, event.nodeUrl, event.eid) as String
        } catch (e: Throwable) {
            // Reflection wraps the target's exceptions, so the underlying cause is rethrown. The
            // outer catch then turns it into an Error.
            throw e.cause ?: e
        }
        val response = api.post(url, emptyMap<String, Any>(), emptyMap<String, Any>())
        if (response.isSuccessful) {
            NetworkResult.Success(response.body()!!)
        } else {
            NetworkResult.Error(
                IOException(response.errorBody()?.string()),
                response.code(),
            )
        }
    } catch (e: Exception) {
        NetworkResult.Error(e)
    }
}

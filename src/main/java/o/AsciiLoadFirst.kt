/*
 * Computes a lookup string through a reflectively found static write method, then returns
 * ParcelableVolumeInfo.IconCompatParcelizer applied to the sequence's RemoteActionCompatParcelizer
 * and a getEscapeSequence$20 block built from that sequence, the lookup and params.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope

class AsciiLoadFirst(
    private val first: String,
    private val second: String,
    private val source: _ascii,
    private val params: Map<*, *>
) {

    suspend fun run(): Any? {
        // Builds the request URL through a reflectively loaded helper, unwrapping reflection failures
        val lookup: String = try {
            val loadedClass = (nextToken.read(TextUtils.indexOf("", "") + 32, 1 - AudioTrack.getMaxVolume().compareTo(0.0f), (29536 - SystemClock.uptimeMillis().compareTo(0L)).toChar()) as Class<*>)
                .getMethod("write", String::class.java, String::class.java, String::class.java)
            // A null receiver makes this a static call, and second fills both of the last two
            // parameters.
            loadedClass.invoke(null, first, second, second) as String
        } catch (e: Throwable) {
            // Method.invoke wraps what the helper throws, so the cause is rethrown, or e itself
            // when there is no cause.
            throw e.cause ?: e
        }
        val sequence = source.AudioAttributesCompatParcelizer()
        return ParcelableVolumeInfo.IconCompatParcelizer(
            sequence.RemoteActionCompatParcelizer,
            `getEscapeSequence$20`(null, sequence, lookup, params) as suspend CoroutineScope.() -> Any?
        )
    }
}

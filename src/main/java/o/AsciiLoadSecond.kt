/*
 * Derives a lookup string from three strings via a reflectively found static write method, then
 * returns ParcelableVolumeInfo.IconCompatParcelizer applied to the sequence's
 * RemoteActionCompatParcelizer and a getEscapeSequence$22 block over that sequence, the lookup and
 * params.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope

class AsciiLoadSecond(
    private val first: String,
    private val second: String,
    private val third: String,
    private val source: _ascii,
    private val params: Map<*, *>
) {

    suspend fun run(): Any? {
        // Builds the request URL through a reflectively loaded helper, unwrapping reflection failures
        val lookup: String = try {
            val loadedClass = (nextToken.read(32 - ExpandableListView.getPackedPositionType(0L), ViewConfiguration.getMinimumFlingVelocity() shr 16, (29535 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                .getMethod("write", String::class.java, String::class.java, String::class.java)
            // A null receiver makes this a static call, and the result is cast to String.
            loadedClass.invoke(null, first, second, third) as String
        } catch (e: Throwable) {
            // Unwrapping the cause keeps the reflection wrapper hidden from callers of run.
            throw e.cause ?: e
        }
        val sequence = source.AudioAttributesCompatParcelizer()
        return ParcelableVolumeInfo.IconCompatParcelizer(
            sequence.RemoteActionCompatParcelizer,
            `getEscapeSequence$22`(null, sequence, lookup, params) as suspend CoroutineScope.() -> Any?
        )
    }
}

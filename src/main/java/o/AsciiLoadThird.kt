/*
 * Derives a lookup string from two strings via a two-parameter static write method found
 * reflectively, then returns ParcelableVolumeInfo.IconCompatParcelizer over the sequence's
 * RemoteActionCompatParcelizer and a getEscapeSequence$19 block.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope

class AsciiLoadThird(
    private val first: String,
    private val second: String,
    private val source: _ascii,
    private val params: Map<*, *>
) {

    suspend fun run(): Any? {
        // Builds the request URL through a reflectively loaded helper, unwrapping reflection failures
        val lookup: String = try {
            val loadedClass = (nextToken.read(33 - ViewConfiguration.getScrollFriction().compareTo(0.0f), View.MeasureSpec.makeMeasureSpec(0, 0), (View.MeasureSpec.getMode(0) + 29535).toChar()) as Class<*>)
                .getMethod("write", String::class.java, String::class.java)
            loadedClass.invoke(null, first, second) as String
        } catch (e: Throwable) {
            // Rethrows the cause of a reflection wrapper, or e when it has none.
            throw e.cause ?: e
        }
        val sequence = source.AudioAttributesCompatParcelizer()
        return ParcelableVolumeInfo.IconCompatParcelizer(
            sequence.RemoteActionCompatParcelizer,
            `getEscapeSequence$19`(null, sequence, lookup, params) as suspend CoroutineScope.() -> Any?
        )
    }
}

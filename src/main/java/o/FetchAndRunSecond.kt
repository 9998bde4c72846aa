/*
 * Turns the three caller strings into one string through a static write method found by
 * reflection. It then passes that string and the payload to escapeSequenceBlockTwo on the
 * sequence's coroutine context and returns its result.
 */
package o

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.withContext

suspend fun fetchAndRunSecond(
    s: String?,
    s2: String?,
    s3: String?,
    seqProvider: SequenceProvider,
    payload: Map<*, *>?
): Any {
    // Builds the URL through a reflectively loaded helper
    val underlying = try {
        // The sign of this packed position is mapped to -1, 0 or 1 and added into the char
        // argument.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val clazz = nextToken.read(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 32,
            ViewConfiguration.getScrollBarFadeDuration() shr 16,
            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 29535).toChar()
        )

        // The invoke below passes null as the receiver, so write must be static.
        val m = (clazz as Class<*>).getMethod("write", *listOf(
            String::class.java,
            String::class.java,
            String::class.java,
        ).toTypedArray())

        m.invoke(null, *arrayOf(s, s2, s3)) as String
    } catch (t: Throwable) {
        // Rethrows the cause when present, so errors from write come out unwrapped.
        throw t.cause ?: t
    }
    val sequence = seqProvider.escapeSequence()
    return withContext(sequence.context) {
        escapeSequenceBlockTwo(sequence, underlying, payload)
    }
}

/*
 * Gets a string from a static write method found by reflection, then runs escapeSequenceBlock with
 * that string and the payload on the sequence's coroutine context, returning its result.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.withContext

suspend fun fetchAndRunFirst(
    token: String?,
    languageCode: String?,
    seqProvider: SequenceProvider,
    payload: Map<*, *>?
): Any {
    // Builds the URL through a reflectively loaded helper; the second argument is passed twice
    val underlying = try {
        // The result must be a Class, or the cast below throws.
        val clazz = nextToken.read(
            32 - View.combineMeasuredStates(0, 0),
            ViewConfiguration.getScrollDefaultDelay() shr 16,
            (29535 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
        )

        // Lookup needs a public write method taking exactly three String parameters.
        val m = (clazz as Class<*>).getMethod("write", *listOf(
            String::class.java,
            String::class.java,
            String::class.java,
        ).toTypedArray())

        m.invoke(null, *arrayOf(token, languageCode, languageCode)) as String
    } catch (t: Throwable) {
        // Unwraps an exception thrown inside write so callers see the real cause.
        throw t.cause ?: t
    }
    val sequence = seqProvider.escapeSequence()
    return withContext(sequence.context) {
        escapeSequenceBlock(sequence, underlying, payload)
    }
}

/*
 * Combines userHandle and appShortcut through a static write method found by reflection. The
 * resulting string and the payload go to escapeSequenceBlockThree, which runs on the sequence's
 * coroutine context.
 */
package o

import android.text.TextUtils
import kotlinx.coroutines.withContext

suspend fun fetchAndRunThird(
    userHandle: String?,
    appShortcut: String?,
    seqProvider: SequenceProvider,
    payload: Map<*, *>?
): Any {
    // Builds the URL through a reflectively loaded helper
    val underlying = try {
        val clazz = nextToken.read(
            TextUtils.getCapsMode("", 0, 0) + 32,
            TextUtils.getTrimmedLength(""),
            (29534 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        )

        // Here write takes two String parameters, matching the two values passed.
        val m = (clazz as Class<*>).getMethod("write", *listOf(
            String::class.java,
            String::class.java,
        ).toTypedArray())

        m.invoke(null, *arrayOf(userHandle, appShortcut)) as String
    } catch (t: Throwable) {
        // Unwraps the exception raised inside write.
        throw t.cause ?: t
    }
    val sequence = seqProvider.escapeSequence()
    return withContext(sequence.context) {
        escapeSequenceBlockThree(sequence, underlying, payload)
    }
}

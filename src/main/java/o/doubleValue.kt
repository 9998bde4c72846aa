/*
 * Reports a Main dispatcher that could not be provided. Every dispatch, delay and scheduling
 * method goes to missing(), which always throws IllegalStateException, and IconCompatParcelizer
 * returns the object itself.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

class doubleValue(private val cause: Throwable?, private val errorHint: String?) : getParser(),
    getNodeFactory {
    override fun IconCompatParcelizer(): getParser = this

    override fun RemoteActionCompatParcelizer(context: CoroutineContext): Boolean = missing()

    override fun write(l: Long, runnable: Runnable, context: CoroutineContext): DisposableHandle =
        missing()

    override fun IconCompatParcelizer(context: CoroutineContext, runnable: Runnable): Unit =
        missing()

    override fun read(l: Long, type: CancellableContinuation<Unit>): Unit = missing()

    private fun missing(): Nothing {
        // With no cause, the message asks for the Android coroutines module. With a cause, that
        // cause is chained into the exception.
        if (cause == null) {
            throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing " +
                "the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                "and ensure it has the same version as 'kotlinx-coroutines-core'")
        } else {
            // For example, errorHint "retry" produces "...failed to initialize. retry", and a null
            // hint adds nothing.
            val hint = if (errorHint != null) ". $errorHint" else ""
            throw IllegalStateException("Module with the Main dispatcher had failed to initialize$hint", cause)
        }
    }

    /**
     * Prints "Dispatchers.Main[missing]" when cause is null, and otherwise appends ", cause="
     * followed by the cause.
     */
    override fun toString(): String = "Dispatchers.Main[missing${if (cause != null) ", cause=$cause" else ""}]"
}

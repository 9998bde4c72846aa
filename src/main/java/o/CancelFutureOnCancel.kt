/*
 * Cancels the wrapped future without interrupting its running thread when either callback gets a
 * non-null cause; a null cause does nothing.
 */
package o

import java.util.concurrent.Future

class CancelFutureOnCancel(private val future: Future<*>) : canOverrideAccessModifiers() {
    override operator fun invoke(cause: Any?): Any? {
        if (cause as Throwable? != null)
            future.cancel(false)
        return Unit
    }

    override fun IconCompatParcelizer(cause: Throwable?) {
        if (cause != null)
            future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}

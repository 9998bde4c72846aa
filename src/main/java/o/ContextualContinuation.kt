/*
 * Wraps a continuation so it reports a different coroutine context while resuming the original
 * unchanged. For stack-frame walking, it exposes the wrapped continuation as its caller frame and
 * reports no stack trace element of its own.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContextualContinuation<T>(
    uCont: Continuation<T>,
    override val context: CoroutineContext
) : kotlin.coroutines.Continuation<T>, CoroutineStackFrame {
    private val delegate = uCont as kotlin.coroutines.Continuation<T>
    override val callerFrame: kotlin.coroutines.jvm.internal.CoroutineStackFrame?
        get () = delegate as? kotlin.coroutines.jvm.internal.CoroutineStackFrame

    override fun resumeWith(result: Result<T>) {
        return delegate.resumeWith(result)
    }

    override fun getStackTraceElement(): java.lang.StackTraceElement? {
        return null
    }
}

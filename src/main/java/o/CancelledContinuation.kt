/*
 * Wraps a continuation's cancellation by handing the base class either the given cause or a new
 * CancellationException that names the continuation. It also keeps an integer resumed flag that is
 * changed atomically.
 */
package o

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

internal class CancelledContinuation(
    continuation: Continuation<*>,
    cause: Throwable?,
    handled: Boolean
) : resolveSubType(
    cause ?: CancellationException("Continuation $continuation was cancelled normally"),
    handled
) {
    // Updated only through the field updater, which finds it by name.
    @Volatile
    private var _resumed = 0

    /**
     * One updater shared by all instances lets the flag be compare-and-set without each object
     * holding its own atomic.
     */
    companion object {
        @JvmField
        internal val resumedUpdater: AtomicIntegerFieldUpdater<CancelledContinuation> =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation::class.java, "_resumed")
    }
}

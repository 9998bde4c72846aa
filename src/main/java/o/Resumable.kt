package o

import kotlin.coroutines.Continuation

/**
 * Holds continuation together with its state flags and the calls that resume or fail it.
 */
interface Resumable<P0> {

    val continuation: Continuation<P0>

    val isActive: Boolean

    val isCancelled: Boolean

    fun resume(result: useRootWrapping)

    fun resumeWithException(exception: Throwable)

    fun awaitResult(state: setDescription): Any?

    fun suspendOn(context: bigIntegerValue.write): Any?
}

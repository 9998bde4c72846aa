/*
 * Describes a suspended waiter: its continuation and status flags, ways to resume it with a handle
 * or an exception, and two waiting calls that return Any?.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle

interface Resumable<P0> {

    val continuation: Continuation<P0>

    val isActive: Boolean

    val isCancelled: Boolean

    fun resume(result: DisposableHandle)

    fun resumeWithException(exception: Throwable)

    fun awaitResult(state: setDescription): Any?

    fun suspendOn(context: bigIntegerValue.write): Any?
}

// Stand-in for the coroutine library's Delay interface, whose members the copies override under
// other names; written from the copies' overrides (o/doubleValue.kt, o/BaseDispatcher.kt). It hands
// the served Delay's members on to them.
package o

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
interface getNodeFactory : Delay {
    /** Runs block after timeMillis; the handle cancels it. */
    fun write(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle

    /** Resumes the continuation after timeMillis. */
    fun read(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext) = write(timeMillis, block, context)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) = read(timeMillis, continuation)
}

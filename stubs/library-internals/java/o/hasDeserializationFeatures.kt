// Stand-in for the coroutine library's internal default-delay lookup, as o/BaseDispatcher.kt calls it:
// RemoteActionCompatParcelizer() gives the Delay that runs timed blocks when a dispatcher has none of its own.
// Written from that call; it runs them on one daemon scheduler thread.
package o

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

object hasDeserializationFeatures {
    private val scheduler = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "kotlinx.coroutines.DefaultExecutor").apply { isDaemon = true }
    }

    private val defaultDelay = object : getNodeFactory {
        override fun write(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            val future = scheduler.schedule(block, timeMillis.coerceAtLeast(0), TimeUnit.MILLISECONDS)
            return DisposableHandle { future.cancel(false) }
        }

        override fun read(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val future = scheduler.schedule({ continuation.resumeWith(Result.success(Unit)) },
                timeMillis.coerceAtLeast(0), TimeUnit.MILLISECONDS)
            continuation.invokeOnCancellation { future.cancel(false) }
        }
    }

    /** The delay used by dispatchers that have none of their own. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(): getNodeFactory = defaultDelay
}

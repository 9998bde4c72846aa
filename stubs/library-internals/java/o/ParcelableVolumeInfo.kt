// Stand-in for the reactive library's plugin hub (RxJavaPlugins) and kotlinx.coroutines' public builders, which the
// o/ copies call under this one name; written from the copies' calls, handing on to the served libraries.
package o

import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

object ParcelableVolumeInfo {
    /** Whether a blocking wait should fail on a non-blocking thread; the copies read it before they wait. */
    @JvmField @Volatile var write: Boolean = false

    /** An error with nowhere left to go. */
    @JvmStatic fun IconCompatParcelizer(error: Throwable) = RxJavaPlugins.onError(error)

    /** launch; a null context or start means the default. */
    @JvmStatic fun read(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    suspend fun <T> IconCompatParcelizer(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** Collects flow into collector; returns what flow itself threw (null when it ended normally), rethrows what collector threw. */
    suspend fun <T> RemoteActionCompatParcelizer(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
        var downstream: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    downstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === downstream || e is CancellationException && !coroutineContext.isActive) throw e
            return e
        }
        return null
    }
}

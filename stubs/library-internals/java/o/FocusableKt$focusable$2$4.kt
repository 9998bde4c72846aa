// Stand-in for Compose runtime's frame clock (MonotonicFrameClock) as the o/ copies name it, with withFrameNanos
// under the copies' name; written from the copies' calls (o/MutatorMutexMutateWith.kt), handing on to the served interface.
package o

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

interface `FocusableKt$focusable$2$4` : MonotonicFrameClock {
    suspend fun <R> RemoteActionCompatParcelizer(function: (Long) -> R): R

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = RemoteActionCompatParcelizer(onFrame)

    companion object {
        val write_3: CoroutineContext.Key<*> get() = MonotonicFrameClock.Key
    }
}

/*
 * A coroutine context element whose frame callback waits 16 ms and then calls the given function
 * with System.nanoTime(), run through ParcelableVolumeInfo.IconCompatParcelizer.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

object `MutatorMutex$mutateWith$2` : `FocusableKt$focusable$2$4` {
    override val key: CoroutineContext.Key<*>
        get() = `FocusableKt$focusable$2$4`.write_3


    override suspend fun <R> RemoteActionCompatParcelizer(function: (Long) -> R): R = ParcelableVolumeInfo.IconCompatParcelizer(introspectForBuilder.RemoteActionCompatParcelizer()) {
        // A fixed 16 ms wait stands in for the next frame.
        delay(16L)
        function(System.nanoTime())
    }
}

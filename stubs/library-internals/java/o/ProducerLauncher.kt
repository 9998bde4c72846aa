// Stand-in for the compiled default-argument form of kotlinx.coroutines' launch as o/ScopedProducer.kt calls it:
// launch(scope, context, start, block, mask), where mask bit 1 leaves context and bit 2 leaves start at their defaults.
// Hands on to the served CoroutineScope.launch.
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch as launchIn

object ProducerLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
               block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launchIn(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block)
}

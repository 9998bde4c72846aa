/*
 * Flow that, when collected, merges two flows through transform and emits each result into the
 * given collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class CombinedFlow<P0, P1, P2>(
    private val first: Flow<P0>,
    private val second: Flow<P1>,
    private val transform: suspend (P0, P1) -> P2
) : Flow<P2> {

    override suspend fun collect(collector: _narrow<P2>) {
        // combine waits until both flows have emitted once, then recomputes from the latest pair
        // whenever either emits.
        collector.emitAll(combine(first, second, transform))
    }
}

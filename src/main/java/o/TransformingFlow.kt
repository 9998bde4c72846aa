/*
 * Flow that wraps each collector so that transform sees every upstream value before the collector
 * gets it.
 */
package o

import kotlinx.coroutines.flow.Flow

class TransformingFlow<P0>(
    private val flow: Flow<P0>,
    private val transform: suspend (P0) -> Unit
) : Flow<P0> {

    override suspend fun collect(collector: _narrow<P0>) {
        flow.collect(TransformingCollector(collector, transform))
    }
}

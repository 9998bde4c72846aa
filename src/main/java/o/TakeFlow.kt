/*
 * Wraps a flow so that collecting it passes the requested count, a counter and the downstream
 * collector to a TakeCollector. Only the AbortFlowException owned by that collector is swallowed;
 * any other is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

internal class TakeFlow<T>(
    private val flow: Flow<T>,
    count: Int
) : Flow<T> {
    // The requested count; at most this many values are taken.
    private var count = count

    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh counter for each collect call, starting at zero.
        val passesCount = Ref.IntRef()
        try {
            flow.collect(TakeCollector(passesCount, count, collector))
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) throw e
        }
    }
}

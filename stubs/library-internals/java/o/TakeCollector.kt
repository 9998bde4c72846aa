// Stand-in for kotlinx.coroutines' internal collector of the take operator, written from o/TakeFlow.kt's call:
// it counts each value in the shared counter, hands it on downstream and, once `count` values have passed, stops
// the upstream flow with the library's own abort, owned by the downstream collector as TakeFlow checks.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class TakeCollector<T>(
    private val passes: Ref.IntRef,
    private val count: Int,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
        if (++passes.element >= count) throw AbortFlowException(downstream)
    }
}

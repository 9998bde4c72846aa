/*
 * Skips values while the predicate holds; the first value that fails it sets the shared flag, and
 * from then on every value passes downstream untested.
 */
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeGuardCollector<T>(
    private val flag: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (flag.element) {
        downstream.emit(value)
    } else if (!predicate(value)) {
            flag.element = true
            downstream.emit(value)
        }
    }
}

/*
 * Wraps each emitted value in IndexedValue using a counter shared through IntRef, then emits it
 * downstream.
 */
package o

import kotlin.jvm.internal.Ref

class isRecordType (
    private val downstream: _narrow<Any?>,
    private val index: Ref.IntRef
) : _narrow<Any?> {
    override suspend fun emit(value: Any?) {
        // After Int.MAX_VALUE emissions the post-increment wraps negative, and the check turns
        // that into an ArithmeticException.
        val current = index.element++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(current, value))
    }
}

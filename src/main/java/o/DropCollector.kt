package o

import kotlin.jvm.internal.Ref

// Skips values until the counter reaches [count], then forwards the rest.
class getSuperClass(
    private val counter: Ref.IntRef,
    private val count: Int,
    private val delegate: _narrow<Any?>
) : _narrow<Any?> {
    override suspend fun emit(value: Any?) {
        // The counter grows only while dropping. With count 2 the first two values are skipped.
        if (counter.element >= count) {
            delegate.emit(value)
        } else {
            ++counter.element
        }
    }
}

/*
 * Runs transform on each value, then passes the value on unchanged.
 */
package o

class TransformingCollector<P0>(
    private val downstream: _narrow<P0>,
    private val transform: suspend (P0) -> Unit
) : _narrow<P0> {

    override suspend fun emit(value: P0) {
        // If transform throws, the value is not passed on.
        transform(value)
        downstream.emit(value)
    }
}

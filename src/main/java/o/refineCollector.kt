/*
 * Forwards each emitted value downstream and silently drops nulls.
 */
package o

class refineCollector(
    private val downstream: _narrow<Any?>
) : _narrow<Any?> {
    override suspend fun emit(value: Any?) {
        value?.let { downstream.emit(it) }
    }
}

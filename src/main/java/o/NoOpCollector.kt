/*
 * A collector that accepts every emitted value and discards it.
 */
package o

object NoOpCollector : _narrow<Any?> {
    override suspend fun emit(value: Any?) {}
}

/*
 * Wraps a fixed array as a cold flow that emits every element in array order.
 */
package o

import kotlinx.coroutines.flow.Flow

class ArrayFlow<out T>(private val items: Array<out T>) : Flow<T> {
    override suspend fun collect(collector: _narrow<T>) {
        items.forEach { collector.emit(it) }
    }
}

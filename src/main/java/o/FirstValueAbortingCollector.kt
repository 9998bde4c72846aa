/*
 * Stores the first emitted value in the shared reference, then throws AbortFlowException so
 * collection stops after one item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector<T : Any>(private val result: Ref.ObjectRef<T?>) : _narrow<T> {
    override suspend fun emit(value: T) {
        result.element = value
        throw AbortFlowException(this)
    }
}

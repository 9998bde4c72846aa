@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Stores the emitted value and aborts the flow.
 */
class hasValueHandler(private val ref: Ref.ObjectRef<Any?>) : _narrow<Any?> {
    override suspend fun emit(value: Any?) {
        // Stored before the throw, so the caller reads the value from ref after catching the
        // abort.
        ref.element = value
        throw AbortFlowException(this)
    }
}

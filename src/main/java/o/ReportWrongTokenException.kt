/*
 * An abstract receive-side node for the channel internals. It extends bigIntegerValue, answers
 * offerResult with a fixed mappingException value, leaves close handling to subclasses, and gives
 * no per-element Throwable handler unless read is overridden.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
package o

import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.channels.ReceiveOrClosed

abstract class reportWrongTokenException<E> : bigIntegerValue(), ReceiveOrClosed<E> {
    final override val offerResult: Any get() {
        return mappingException.AudioAttributesCompatParcelizer
    }

    abstract fun AudioAttributesCompatParcelizer(definition: Closed<*>)

    open fun read(value: E): ((Throwable) -> Unit)? {
        return null
    }
}

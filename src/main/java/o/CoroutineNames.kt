@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

/** kotlinx.coroutines' flow collector of any values, as o/ScopedProducer.kt emits into it. */
typealias Emitter = kotlinx.coroutines.flow.FlowCollector<Any?>

/** kotlinx.coroutines' Flow and MutableStateFlow under the names o/EmptyValues.kt uses, and the state's value read as get(). */
typealias Stream<T> = kotlinx.coroutines.flow.Flow<T>

typealias MutableHolder<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.get(): T = value

/** A state source fused with a context, a buffer capacity and an overflow policy: the served buffer and flowOn operators. */
fun <T> StateSource<T>.produceIn(
    context: kotlin.coroutines.CoroutineContext, capacity: Int, overflow: kotlinx.coroutines.channels.BufferOverflow
): kotlinx.coroutines.flow.Flow<T> = buffer(capacity, overflow).flowOn(context)

/** kotlinx.coroutines' channel result tokens (AbstractChannel.kt) under the holder name the channel copies read them from. */
object mappingException {
    val AudioAttributesCompatParcelizer: Any get() = kotlinx.coroutines.channels.OFFER_SUCCESS
    val IconCompatParcelizer: Any get() = kotlinx.coroutines.channels.OFFER_FAILED
    val RemoteActionCompatParcelizer: Any get() = kotlinx.coroutines.channels.EMPTY
    val AudioAttributesImplApi26Parcelizer: Any get() = kotlinx.coroutines.channels.POLL_FAILED
}

/** kotlinx.coroutines' callUndeliveredElementCatchingException (OnUndeliveredElement.kt) under the holder and name the channel copies call. */
internal object fields {
    fun <E> write(
        onUndeliveredElement: (E) -> Unit, element: E, undeliveredElementException: kotlinx.coroutines.internal.UndeliveredElementException?
    ): kotlinx.coroutines.internal.UndeliveredElementException? =
        onUndeliveredElement.callUndeliveredElementCatchingException(element, undeliveredElementException)
}

/**
 * kotlinx.coroutines' debug switch (Debug.kt's ASSERTIONS_ENABLED) under the holder and name the copies read it by, where
 * the library checks it before an assertion (o/LockedLeaseBuffer.kt after a receiver took the element).
 */
internal object findTypeDeserializer {
    fun write(): Boolean = kotlinx.coroutines.ASSERTIONS_ENABLED
}

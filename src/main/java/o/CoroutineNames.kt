@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/** kotlinx.coroutines' delay under the name the copies call it by. */
suspend fun AudioAttributesImplBaseParcelizer.write(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

/** kotlinx.coroutines' main dispatcher type under the name o/MainDispatcherLoader.kt uses. */
typealias FactoryProvider = kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines' flow collector under the name o/ContextCollector.kt uses without an import. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** kotlinx.coroutines' Flow under the name o/FlowWrapper.kt wraps. */
typealias withStaticTyping<T> = kotlinx.coroutines.flow.Flow<T>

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

/** kotlinx.coroutines' internal channel core, receiver node and closed token under the names the channel copies use. */
internal typealias leaseObjectBuffer<E> = kotlinx.coroutines.channels.AbstractChannel<E>

internal typealias returnObjectBuffer<E> = kotlinx.coroutines.channels.ReceiveOrClosed<E>

internal typealias reportBadTypeDefinition<E> = kotlinx.coroutines.channels.Closed<E>

/** kotlinx.coroutines' channel result tokens (AbstractChannel.kt) under the holder name the channel copies read them from. */
object mappingException {
    val AudioAttributesCompatParcelizer: Any get() = kotlinx.coroutines.channels.OFFER_SUCCESS
}

/** kotlinx.coroutines' select clause and select instance under the names o/ProducerBuilder.kt uses. */
typealias numberValue<T> = kotlinx.coroutines.selects.SelectClause1<T>

typealias longValue<R> = kotlinx.coroutines.selects.SelectInstance<R>

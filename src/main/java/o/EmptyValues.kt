package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Marks a value that is still pending.
 */
val PENDING: Marker = Marker("PENDING")

/**
 * Marks the absence of a value.
 */
val NONE: Marker = Marker("NONE")

/**
 * Creates a new [MutableHolder] initially holding [thing].
 */
fun <T> Holder(thing: T?): MutableHolder<T> {
    // Null is stored as NullMarker.value, so the holder never holds null itself.
    @Suppress("UNCHECKED_CAST")
    return HolderImpl(thing ?: NullMarker.value) as MutableHolder<T>
}

/**
 * Returns this [StateSource] itself when [capacity] and [overflow] already match its behaviour,
 * otherwise fuses it with the given [context], [capacity] and [overflow].
 */
fun <T> StateSource<T>.toChannel(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Stream<T> {
    assertionsEnabled()
    // Capacity 0, 1 or BUFFERED combined with DROP_OLDEST returns this source unchanged; any other
    // pair produces a new stream.
    return if (capacity in 0..1 || capacity == Channel.BUFFERED)
        if (overflow == BufferOverflow.DROP_OLDEST)
            this as Stream<T>
        else produceIn(context, capacity, overflow)
    else produceIn(context, capacity, overflow)
}

/**
 * Atomically adds [other] to the held value.
 */
infix fun MutableHolder<Int>.addTo(other: Int) {
    // Retries until no concurrent update slipped in between read and write; the sum wraps on Int
    // overflow.
    var current: Int
    do { current = get() }
    while (!compareAndSet(current, current + other))
}

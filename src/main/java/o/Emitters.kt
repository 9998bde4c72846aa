package o

import kotlinx.coroutines.flow.FlowCollector as Narrow

/** A shortcut for marking an `emit` function for later reference. */
private val emitter: suspend (Narrow<Any?>, Any?) -> Unit = Narrow<Any?>::emit

/**
 * Returns the one shared emit reference on every call, not a new one.
 */
fun Emitter(): suspend (Narrow<Any?>, Any?) -> Unit {
    val emitter2 = emitter
    return emitter2
}

/*
 * Declares clauses that register a timeout block or a channel transform, each yielding R.
 */
package o

interface isNull<R> {

    fun onTimeout(timeMillis: Long, block: suspend () -> R)

    fun <Q> collectWith(flow: kotlinx.coroutines.channels.ReceiveChannel<Q>, transform: suspend (Q) -> R)
}

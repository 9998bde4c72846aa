// Stand-ins for two kotlinx.coroutines internals that o/ContextCollector.kt calls (the library keeps them internal):
// the thread-context state of a context, worked out once, and the emit of one value in the collector's context.
// Written from that file's calls; the emit hands on to the served withContext, which restores thread-context
// elements itself and runs without dispatch when the dispatcher is unchanged.
package o

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** How many thread-context elements the context holds. */
fun contextStateOf(context: CoroutineContext): Any =
    context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

/** Runs block on value in context. */
suspend fun <T> emitInContext(context: CoroutineContext, value: T, contextState: Any?, block: suspend (T) -> Unit) =
    withContext(context) { block(value) }

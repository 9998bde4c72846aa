/*
 * Forwards each emitted value to the wrapped collector through emitInContext, passing the fixed
 * context and a context state computed once at construction.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class ContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val contextState = contextStateOf(context)
    private val collectBlock: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        return emitInContext(context, value, contextState, collectBlock)
    }
}

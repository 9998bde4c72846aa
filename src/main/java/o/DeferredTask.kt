/*
 * Feeds values through a rendezvous channel, read as a flow on the given scope, into the abstract
 * handler. write() queues a private sentinel and suspends until the finish step has run. That step
 * runs read(), closes the channel and completes the deferred. It starts when the sentinel arrives
 * or when the flow ends for any other reason.
 */
package o

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class getTag<T>(scope: CoroutineScope) {

    companion object {
        /**
         * compareAndSet lets this run at most once, whichever of the sentinel or onCompletion gets
         * here first. Because of finally, waiters are released even if read() throws.
         */
        private fun complete(tag: getTag<*>) {
            if (tag.started.compareAndSet(false, true)) {
                try {
                    tag.read()
                } finally {
                    tag.RemoteActionCompatParcelizer.close()
                    tag.completion.complete(Unit)
                }
            }
        }

        // Queued by write() to mark the end; consuming it finishes the task.
        private val sentinel: Any = Any()
    }

    /**
     * With rendezvous, each send suspends until the flow takes the value.
     */
    @JvmField
    val RemoteActionCompatParcelizer: Channel<Any?> = Channel(Channel.RENDEZVOUS)
    private val completion = CompletableDeferred<Unit>(null)

    private val started = AtomicBoolean(false)

    init {
        val values = RemoteActionCompatParcelizer.consumeAsFlow()
        val handled = values.onEach { value ->
            if (value === sentinel) {
                complete(this)
            } else {
                @Suppress("UNCHECKED_CAST")
                IconCompatParcelizer(value as T)
            }
        }
        // Finishing here as well means write() callers do not hang if the scope is cancelled or
        // the handler throws.
        handled.onCompletion {
            complete(this@getTag)
        }.launchIn(scope)
    }

    open fun read() {}

    suspend fun write() {
        RemoteActionCompatParcelizer.send(sentinel)
        // Returns only after read() has run.
        completion.await()
    }

    abstract suspend fun IconCompatParcelizer(value: T)
}

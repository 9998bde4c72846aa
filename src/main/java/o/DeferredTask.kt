package o

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.launchIn

abstract class getTag<T>(scope: findCoercionFromBlankString) {

    companion object {
        private fun complete(tag: getTag<*>) {
            // Both the sentinel and the flow's end call complete(); the flag lets only the first
            // run it.
            if (tag.started.compareAndSet(false, true)) {
                try {
                    tag.read()
                } finally {
                    tag.RemoteActionCompatParcelizer.IconCompatParcelizer(null)
                    tag.completion.RemoteActionCompatParcelizer(Unit)
                }
            }
        }

        // Queued by write() to mark the end; consuming it finishes the task.
        private val sentinel: Any = Any()
    }

    @JvmField
    val RemoteActionCompatParcelizer: reportBadCoercion<Any?> = AudioAttributesImplBaseParcelizer.IconCompatParcelizer(0)
    private val completion: reportBadDefinition<Unit> = setAttribute(null)

    private val started = AtomicBoolean(false)

    init {
        val values = InjectableValues.Std(RemoteActionCompatParcelizer, true)
        val handled = isTypeOrSubTypeOf(values) { value ->
            if (value === sentinel) {
                complete(this)
            } else {
                @Suppress("UNCHECKED_CAST")
                IconCompatParcelizer(value as T)
            }
        }
        getBindings(handled) { _, _ ->
            complete(this)
        }.launchIn(scope)
    }

    open fun read() {}

    suspend fun write() {
        // The sentinel queues behind earlier values, so they are handled before completion; then
        // this waits for it.
        RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(sentinel)
        completion.IconCompatParcelizer()
    }

    abstract suspend fun IconCompatParcelizer(value: T)
}

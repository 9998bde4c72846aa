/*
 * Abstract base that hands each delayed write call, with its delay in milliseconds, block and
 * context, to the object from hasDeserializationFeatures.RemoteActionCompatParcelizer().
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

abstract class BaseDispatcher private constructor() : getParser(), getNodeFactory {

    constructor(b: Byte) : this()

    /**
     * The DisposableHandle returned comes straight from that delegate.
     */
    override fun write(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        hasDeserializationFeatures.RemoteActionCompatParcelizer().write(timeMillis, block, context)

    abstract fun write(): BaseDispatcher
}

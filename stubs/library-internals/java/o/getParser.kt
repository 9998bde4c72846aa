// Stand-in for the coroutine library's main-dispatcher base, whose members the copies override
// under other names; written from the copies' overrides (o/doubleValue.kt, o/BaseDispatcher.kt). It
// hands the served MainCoroutineDispatcher's members on to them.
package o

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

abstract class getParser : MainCoroutineDispatcher() {
    /** The dispatcher that runs blocks without redispatching them. */
    abstract fun IconCompatParcelizer(): getParser

    /** Whether a block must be dispatched rather than run at once. */
    abstract fun RemoteActionCompatParcelizer(context: CoroutineContext): Boolean

    /** Runs the block on this dispatcher. */
    abstract fun IconCompatParcelizer(context: CoroutineContext, runnable: Runnable)

    override val immediate: MainCoroutineDispatcher get() = IconCompatParcelizer()

    override fun isDispatchNeeded(context: CoroutineContext) = RemoteActionCompatParcelizer(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = IconCompatParcelizer(context, block)
}

// Stand-in for kotlinx.coroutines' internal fusing of a shared flow with a following flowOn/buffer, as
// o/FlowWrapper.kt calls it: withValueHandler.AudioAttributesCompatParcelizer(flow, context, capacity, overflow).
// Written from that call; it hands on to the served buffer and flowOn operators.
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object withValueHandler {
    /** The channel capacity that asks for no buffer of its own (the library's OPTIONAL_CHANNEL). */
    private const val OPTIONAL_CHANNEL = -3

    /**
     * The flow itself when no buffer is asked for and senders suspend (a shared flow already buffers and
     * ignores its collector's context); otherwise the flow buffered as asked, collected in context.
     */
    @JvmStatic
    fun <T> AudioAttributesCompatParcelizer(flow: Flow<T>, context: CoroutineContext, capacity: Int,
                                            overflow: BufferOverflow): Flow<T> {
        if ((capacity == 0 || capacity == OPTIONAL_CHANNEL) && overflow == BufferOverflow.SUSPEND) return flow
        val buffered = flow.buffer(if (capacity == OPTIONAL_CHANNEL) Channel.BUFFERED else capacity, overflow)
        return if (context == EmptyCoroutineContext) buffered else buffered.flowOn(context)
    }
}

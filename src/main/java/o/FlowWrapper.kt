/*
 * Forwards collection to a wrapped Flow unchanged, so the same source can be handed to code
 * expecting wrongTokenException or getLocalizedMessage.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * Wraps another [Flow] and delegates collection to it.
 */
class FlowWrapper<T>(private val typing: Flow<T>) : Flow<T>,
    wrongTokenException<T>, getLocalizedMessage<T> {
    /**
     * No buffering or transformation happens here; values reach the collector exactly as the
     * wrapped flow emits them.
     */
    override suspend fun collect(collector: _narrow<T>) = typing.collect(collector)
    override fun a_(context: CoroutineContext, i: Int, overflow: BufferOverflow): Flow<T> =
        withValueHandler.AudioAttributesCompatParcelizer(this, context, i, overflow)
}

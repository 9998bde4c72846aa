// Stand-in for kotlinx.coroutines' internal FusibleFlow, as o/FlowWrapper.kt implements it: a flow that takes a
// following flowOn/buffer into itself. Written from its override a_(context, capacity, overflow).
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

interface getLocalizedMessage<T> : Flow<T> {
    /** This flow with the given context, buffer capacity and overflow policy applied. */
    fun a_(context: CoroutineContext, i: Int, overflow: BufferOverflow): Flow<T>
}

/*
 * Wraps an upstream flow so that each collection creates a fresh boolean flag and collects
 * upstream through getGenericSignature, which receives that flag, the downstream collector and the
 * predicate.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

class getTypeHandler(private val upstream: Flow<Any?>, private val predicate: Function2<*, *, *>) : Flow<Any?> {
    override suspend fun collect(collector: _narrow<Any?>) {
        // The flag starts unset and is shared with the wrapping collector
        val passedPreviousPredicate = Ref.BooleanRef()
        val result = upstream.collect(getGenericSignature(passedPreviousPredicate, collector, predicate))
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}

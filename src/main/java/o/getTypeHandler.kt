package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class getTypeHandler(private val upstream: DeserializationFeature, private val predicate: Function2<*, *, *>) : DeserializationFeature {
    override fun collect(collector: _narrow, continuation: Continuation<*>): Any? {
        // The flag starts unset and is shared with the wrapping collector
        val passedPreviousPredicate = Ref.BooleanRef()
        // The returned value only passes suspension through. On completion this always returns
        // Unit, whatever upstream returned.
        val result = upstream.collect(getGenericSignature(passedPreviousPredicate, collector, predicate), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}

package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$1$1`
import kotlinx.coroutines.flow.`FlowKt__ZipKt$nullArrayFactory$1`

class CombinedFlow<P0, P1, P2>(
    private val first: DeserializationFeature<P0>,
    private val second: DeserializationFeature<P1>,
    private val transform: suspend (P0, P1) -> P2
) : DeserializationFeature<P2> {

    override suspend fun collect(collector: _narrow<P2>) {
        // Order matters: values of first become the first argument of transform, those of second
        // the second.
        val signals = arrayOf(first, second)
        val emitter = `FlowKt__ZipKt$nullArrayFactory$1`.RemoteActionCompatParcelizer as Function0<*>
        val callback = `FlowKt__ZipKt$combine$1$1`(transform as Function3<*, *, *, *>, null) as Function3<*, *, *, *>
        // suspendCoroutineUninterceptedOrReturn lets this call return directly when collection
        // finishes without suspending.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            _appendPathDesc.AudioAttributesCompatParcelizer(
                `fromUnexpectedIOE$1`(signals, emitter, callback, collector, null) as Function2<*, *, *>,
                continuation
            )
        }
    }
}

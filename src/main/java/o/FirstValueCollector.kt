package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Keeps the first emitted value; a second emission resets the holder and aborts the flow
class FirstValueCollector : FlowCollector<Any?> {
    private val ref: Ref.ObjectRef<Any?>

    constructor(ref: Ref.ObjectRef<Any?>) : super() {
        this.ref = ref
    }

    public override suspend fun emit(value: Any?) {
        // FlowSymbols.NULL marks "no value yet" by identity, so an emitted null still counts.
        if (this.ref.element === FlowSymbols.NULL)
            this.ref.element = value
        else {
            this.ref.element = FlowSymbols.NULL
            throw AbortFlowException(this)
        }
    }
}

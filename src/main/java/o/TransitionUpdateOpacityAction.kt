/*
 * Acts only when value differs from state.RemoteActionCompatParcelizer. In that case it removes
 * every element of state.AudioAttributesCompatParcelizer whose RemoteActionCompatParcelizer equals
 * value. It then calls read() on state.IconCompatParcelizer when that is not null.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class `TransitionKt$updateTransition$2$1$opacity$1` internal constructor(
    private val value: getTypeDesc.write,
    private val state: `SpringEstimationKt$estimateCriticallyDamped$fnPrime$1`<getTypeDesc.write>
) : Lambda<Unit>(0), Function0<Unit> {
    public override operator fun invoke() {
        if (value != state.RemoteActionCompatParcelizer) {
            state.AudioAttributesCompatParcelizer.removeAll(`TransitionKt$updateTransition$2$1$opacity$1$1`(value))
            val scope = state.IconCompatParcelizer
            if (scope != null) {
                scope.read()
            }
        }
    }
}

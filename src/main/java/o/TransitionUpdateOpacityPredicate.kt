/*
 * Predicate that matches elements whose RemoteActionCompatParcelizer equals the held value; an
 * argument of another type throws ClassCastException at the cast.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class `TransitionKt$updateTransition$2$1$opacity$1$1` internal constructor(
    private val value: getTypeDesc.write?
) : Lambda<Boolean>(1), Function1<Any?, Boolean> {
    public override operator fun invoke(p0: Any?): Boolean = (p0 as `SpringEstimationKt$estimateOverDamped$fnPrime$1`<*>).RemoteActionCompatParcelizer == value
}

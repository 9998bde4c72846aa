/*
 * Zero-argument callback that calls write() on the held value and then returns true.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class `TransitionKt$updateTransition$2$1$1$1` internal constructor(
    private val data: getTypeDesc.write
) : Lambda<Boolean>(0), Function0<Boolean> {
    public override operator fun invoke(): Boolean {
        data.write()
        return true
    }
}

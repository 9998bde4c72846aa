/*
 * Side-effect block that casts its argument to `ComposerImpl$recordSideEffect$1` and writes two
 * entries to it in order. The first is the value from
 * `ComposerImpl$doCompose$2$3`.RemoteActionCompatParcelizer(), and the second is a callback that
 * calls write() on data and returns true.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class `TransitionKt$updateTransition$2$1$1` internal constructor(
    internal val data: getTypeDesc.write
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    public override operator fun invoke(p0: Any?): Any? {
        val receiver = p0 as `ComposerImpl$recordSideEffect$1`
        `ComposerImpl$startReplaceableGroup$1`.write(receiver, `ComposerImpl$doCompose$2$3`.RemoteActionCompatParcelizer())
        `ComposerImpl$startReplaceableGroup$1`.write(receiver, `TransitionKt$updateTransition$2$1$1$1`(this.data))
        return Unit
    }
}

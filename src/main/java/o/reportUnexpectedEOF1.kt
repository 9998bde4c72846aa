/*
 * Wraps an optional no-argument action; invoking it does nothing when null.
 */
package o

import kotlin.jvm.internal.Lambda

public final class `reportUnexpectedEOF$1`(
    private val function0: Function0<Unit>?
) : Lambda<Unit>(0), Function0<Unit> {
    public override final fun invoke() {
        function0?.invoke()
    }
}

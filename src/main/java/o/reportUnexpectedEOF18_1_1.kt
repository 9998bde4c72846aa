package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class `reportUnexpectedEOF$18$1$1`(
    private val expanded: `HoverableKt$hoverable$2`<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Passes false and calls no selection callback.
     */
    public override final fun invoke() {
        reportUnexpectedEOF.read(expanded, false)
    }
}

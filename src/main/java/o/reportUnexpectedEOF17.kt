package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public final class `reportUnexpectedEOF$17`(
    private val expanded: `HoverableKt$hoverable$2`<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Passes true; the dismiss and selection callbacks pass false.
     */
    public override final fun invoke() {
        reportUnexpectedEOF.read(expanded, true)
    }
}

package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class `reportUnexpectedEOF$18$2$1$1$1`(
    private val onSelect: Function1<String, Unit>,
    private val expanded: `HoverableKt$hoverable$2`<Boolean>
) : Lambda<Unit>(1), Function1<String, Unit> {

    /**
     * read(expanded, false) runs before onSelect, so it still happens if onSelect throws.
     */
    public override final fun invoke(it: String) {
        reportUnexpectedEOF.read(expanded, false)
        onSelect.invoke(it)
    }

}

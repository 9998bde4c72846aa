/*
 * Handles a picked option: passes the menu state and false to reportUnexpectedEOF.read, then hands
 * the option to the callback.
 */
package o

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class `reportUnexpectedEOF$18$2$1$1$1`(
    private val onSelect: Function1<String, Unit>,
    private val expanded: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<String, Unit> {

    public override final fun invoke(it: String) {
        reportUnexpectedEOF.read(expanded, false)
        onSelect.invoke(it)
    }

}

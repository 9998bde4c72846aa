/*
 * Dismiss callback for the choice row's dropdown; passes the menu state and false to
 * reportUnexpectedEOF.read.
 */
package o

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class `reportUnexpectedEOF$18$1$1`(
    private val expanded: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    public override final fun invoke() {
        reportUnexpectedEOF.read(expanded, false)
    }
}

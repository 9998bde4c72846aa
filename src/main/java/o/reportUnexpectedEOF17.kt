/*
 * A no-argument action that passes the expanded state and true to reportUnexpectedEOF.read.
 */
package o

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

public final class `reportUnexpectedEOF$17`(
    private val expanded: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    public override final fun invoke() {
        reportUnexpectedEOF.read(expanded, true)
    }
}

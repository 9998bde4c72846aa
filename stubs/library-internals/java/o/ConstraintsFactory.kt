@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for compose ui-unit's Constraints(...) factory and Constraints.constrain as
// o/SizeModifier.kt calls them, on the packed Long (Constraints unboxed).
package o

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

object ConstraintsFactory {
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** The other constraints coerced into these (compose's constraints.constrain(otherConstraints)). */
    fun enforce(constraints: Long, otherConstraints: Long): Long =
        Constraints(constraints).constrain(Constraints(otherConstraints)).value
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for compose ui-unit's Constraints getters as o/SizeModifier.kt calls them, on the
// packed Long (Constraints unboxed); each hands on to compose's Constraints.
package o

import androidx.compose.ui.unit.Constraints

object ConstraintsUtil {
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight
}

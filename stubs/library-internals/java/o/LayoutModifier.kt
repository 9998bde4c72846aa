// Stands in for compose ui's LayoutModifier as o/SizeModifier.kt overrides it: its measure takes the
// constraints as their packed Long (compose's Constraints unboxed), so the served interface can't be
// overridden as the copy does; only the members the copy overrides.
package o

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

interface LayoutModifier {
    fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult

    fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, availableHeight: Int): Int

    fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, availableWidth: Int): Int

    fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, availableHeight: Int): Int

    fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, availableWidth: Int): Int
}

/*
 * A stateless layout modifier that sizes its single child to the child's maximum intrinsic width.
 * measure gets fixed-width constraints from write, clamps them into the incoming constraints,
 * measures the child and places it at the origin at its own size. Intrinsic height queries pass
 * straight to the child.
 */
package o

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

object `SessionConfig$SessionError` : LayoutModifier {
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int = measurable.minIntrinsicHeight(size)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int = measurable.maxIntrinsicHeight(size)

    /**
     * Both width queries answer with the child's maximum intrinsic width, which is the width that
     * measure fixes.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int = measurable.maxIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int = measurable.maxIntrinsicWidth(height)

    fun read(): Boolean = true

    // Fixes the width to the measurable's intrinsic width for the incoming maximum height.
    fun MeasureScope.write(measurable: Measurable, constraints: Constraints): Constraints {
        val width = measurable.maxIntrinsicWidth(constraints.maxHeight)
        return Constraints.fixedWidth(width)
    }

    // Measures the child within those constraints, kept inside the incoming ones when read() says so.
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val content = write(measurable, constraints)
        // read() returns true, so the fixed width is always clamped. With an incoming width range
        // of 0..100 and an intrinsic width of 150, the child gets width 100. fixedWidth leaves the
        // height open, so the height takes the incoming bounds.
        val placeable = measurable.measure(if (read()) constraints.constrain(content) else content)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

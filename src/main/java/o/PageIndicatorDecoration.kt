/*
 * Draws dot page indicators over a RecyclerView, centered horizontally at half the top padding.
 * The first item gets its own page and later items are grouped four to a page. All dots are drawn
 * gray first. Then the dot for the page holding the first visible item is redrawn white on top,
 * using the same x stepping.
 */
package o

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PageIndicatorDecoration : RecyclerView.ItemDecoration() {
    /**
     * COMPLEX_UNIT_DIP is the constant 1 used here as a multiplier, so this is 4 dp in pixels,
     * truncated; e.g. density 2.75 gives 11.
     */
    private var dotSpacing: Int =
        (4 * TypedValue.COMPLEX_UNIT_DIP * Resources.getSystem().displayMetrics.density).toInt()
    private val dotRadius: Float =
        (4 * TypedValue.COMPLEX_UNIT_DIP * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    private val inactivePaint: Paint = Paint()
    private val activePaint: Paint = Paint()

    init {

        val density = Resources.getSystem().displayMetrics.density

        val strokeWidth = (1 * TypedValue.COMPLEX_UNIT_DIP * density).toInt().toFloat()

        inactivePaint.strokeCap = Paint.Cap.ROUND
        inactivePaint.strokeWidth = strokeWidth
        inactivePaint.style = Paint.Style.FILL
        inactivePaint.isAntiAlias = true
        inactivePaint.color = Color.GRAY

        activePaint.strokeCap = Paint.Cap.ROUND
        activePaint.strokeWidth = strokeWidth
        activePaint.style = Paint.Style.FILL
        activePaint.isAntiAlias = true
        activePaint.color = Color.WHITE
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter ?: return

        val itemCount = adapter.itemCount
        // Equals 1 + ceil((n - 1) / 4): 9 items give 2 + 0 + 1 = 3 dots, and 10 give 2 + 1 + 1 =
        // 4. For 0 items, -1 / 4 = 0 and -1 % 4 = -1, so 0 + (-1) + 1 = 0 dots.
        val indicatorCount = (itemCount - 1) / 4 + min(1, (itemCount - 1) % 4) + 1
        // center horizontally, calculate width and subtract half from center
        val paddingBetweenItems = max(0, indicatorCount - 1) * dotSpacing

        // E.g. 3 dots with radius 11 and spacing 11: 66 + 22 = 88 px wide.
        val indicatorTotalWidth = 2 * dotRadius * indicatorCount + paddingBetweenItems
        val indicatorStartX: Float = (parent.width - indicatorTotalWidth) / 2F
        val indicatorPosY: Float = parent.paddingTop / 2F

        // Draw inactive circles
        var indicatorX: Float
        var i = 0

        indicatorX = indicatorStartX + dotRadius
        while (i < indicatorCount) {
            // Draw the indicator circle
            c.drawCircle(indicatorX, indicatorPosY, dotRadius, inactivePaint)
            // Each dot center moves by one diameter plus the spacing.
            indicatorX += dotRadius * 2 + dotSpacing
            i++

        }

        val layoutManager = parent.layoutManager
        val activePosition: Int

        // Layout managers other than these two get only the gray dots.
        activePosition = when {
            // Find the first visible item
            layoutManager is GridLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }

            // Find the first visible item
            layoutManager is LinearLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }

            else -> {
                // Unknown layout manager
                return
            }
        }

        // Happens when nothing is laid out, including an empty adapter.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // Skip if the first visible item has no view yet
        parent.layoutManager?.findViewByPosition(activePosition) ?: return

        // First item has its own dot, the following items share one dot per four
        val position = ceil(activePosition.toDouble() / 4).toInt()

        // Draw the active indicator
        val activeIndicatorX = indicatorStartX + dotRadius + (dotRadius * 2 + dotSpacing) * position
        // Position 0 maps to page 0, 1 to 4 map to page 1, and 5 to 8 to page 2. The x uses the
        // same step as the gray dots, so the white dot covers one of them.
        c.drawCircle(activeIndicatorX, indicatorPosY, dotRadius, activePaint)
    }
}

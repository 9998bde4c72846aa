/*
 * Reserves a gap below every row except the adapter's last and paints the gap in the divider
 * colour. The offset and the painting both use isLast and height, so the painted line fills
 * exactly the reserved gap.
 */
package com.prirero.android.adapters.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.adapters.recyclerviews.BlocksListRecyclerAdapter

/** A line below each row but the last, in the nav doc's divider "color" and "height" (px, default 1). */
class DividerDecoration(private val adapter: BlocksListRecyclerAdapter, divider: Map<String, Any>) : RecyclerView.ItemDecoration() {
    /**
     * A fractional height is truncated, so 1.7 becomes 1. A missing or non-numeric height gives 1.
     */
    private val height = (divider["height"] as? Number)?.toInt() ?: 1
    /**
     * A missing or non-string colour gives light gray. A string that Color.parseColor cannot read
     * makes construction throw.
     */
    private val paint = Paint().apply { color = (divider["color"] as? String)?.let(Color::parseColor) ?: Color.LTGRAY }

    private fun isLast(view: View, parent: RecyclerView) = parent.getChildAdapterPosition(view) >= adapter.itemCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // Spans the child's width from its bottom edge into the offset reserved above. For
            // example, bottom 200 with height 2 fills y 200 to 202.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
        }
    }
}

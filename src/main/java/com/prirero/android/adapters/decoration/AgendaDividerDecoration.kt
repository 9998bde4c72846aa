package com.prirero.android.adapters.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.adapters.recyclerviews.AgendaDayRecyclerAdapter

/** A one-pixel grey line under every agenda row but the last. */
class AgendaDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val height = Math.max(1, context.resources.displayMetrics.density.toInt())
    private val paint = Paint().apply { color = 0x1F000000 }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
        }
    }
}

/**
 * The id of the first loaded row running now or starting later (by its start_ts/end_ts, in
 * seconds); null when every row is over or has no times.
 */
fun AgendaDayRecyclerAdapter.findCurrentOrNextSessionId(now: Long = System.currentTimeMillis() / 1000): String? =
    snapshot().items.firstOrNull { it.endTimestamp > 0 && it.endTimestamp >= now || it.startTimestamp >= now }?.id

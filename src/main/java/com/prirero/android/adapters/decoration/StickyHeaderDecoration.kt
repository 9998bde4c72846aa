package com.prirero.android.adapters.decoration

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.adapters.recyclerviews.BlocksListRecyclerAdapter
import com.prirero.android.models.block.BlockType

/**
 * Keeps a list header block pinned at the top while it scrolls out: a header whose top has left
 * the list is drawn again at the list's top, until the next header pushes it up.
 */
class StickyHeaderDecoration(private val adapter: BlocksListRecyclerAdapter) : RecyclerView.ItemDecoration() {
    private fun isHeader(position: Int) =
        position in adapter.list.indices && adapter.list[position].blockType == BlockType.LIST_HEADER

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val header = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.top < 0 && isHeader(parent.getChildAdapterPosition(it)) } ?: return
        val next = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.top > 0 && isHeader(parent.getChildAdapterPosition(it)) }
        val top = minOf(0, (next?.top ?: Int.MAX_VALUE) - header.height).toFloat()
        c.save()
        c.translate(header.left.toFloat(), top)
        header.draw(c)
        c.restore()
    }
}

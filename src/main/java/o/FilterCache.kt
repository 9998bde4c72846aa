/*
 * getItemOffsets reserves a header's height above each row that starts a group, and onDrawOver
 * draws the header into that space. The top visible child is the exception: its header is drawn
 * even mid-group. Both go through header, which builds, binds, measures and lays out a view only
 * the first time a group id is met.
 */
package o

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a group's header above the group's first row, the top group's header pinned to the top of
 * the list. One header view is cached per group id in [entries]; clear it when the rows change.
 */
class FilterCache(private val adapter: getString<RecyclerView.ViewHolder>) : RecyclerView.ItemDecoration() {

    @JvmField
    val entries = HashMap<Long, View>()

    private fun header(parent: RecyclerView, position: Int): View = entries.getOrPut(adapter.getHeaderId(position)) {
        val holder = adapter.onCreateHeaderViewHolder(parent)
        adapter.onBindHeaderViewHolder(holder, position)
        holder.itemView.apply {
            // Headers are measured at the list's current width with free height; a cached header
            // keeps that size after a width change.
            measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    private fun startsGroup(position: Int) =
        position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(parent, position).height
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) continue
            val header = header(parent, position)
            // The top header stays at 0 until its row's top leaves room for it: a row top of 30
            // with a 50 px header draws at 0, not −20.
            val top = if (i == 0) maxOf(0, child.top - header.height) else child.top - header.height
            c.save()
            c.translate(0f, top.toFloat())
            header.draw(c)
            c.restore()
        }
    }
}

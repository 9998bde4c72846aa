package com.prirero.android.adapters.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.prirero.android.adapters.recyclerviews.BlocksListRecyclerAdapter

/** A margin around the rows whose block type is a card by default, so the card's shadow shows. */
class CardMarginDecoration(private val adapter: BlocksListRecyclerAdapter) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !adapter.list[position].blockType.isDefaultElevation) return
        val margin = view.resources.getDimensionPixelSize(R.dimen.small) / 2
        outRect.set(margin, margin, margin, margin)
    }
}

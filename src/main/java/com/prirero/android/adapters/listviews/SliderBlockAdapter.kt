package com.prirero.android.adapters.listviews

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.prirero.android.models.block.BlockCreator

/** The pages of a slider block: page i shows the view of the i-th nested block's creator. */
class SliderBlockAdapter : PagerAdapter() {
    private var blockCreators: List<BlockCreator<*, *, *>> = emptyList()

    fun setBlockCreators(blockCreators: List<BlockCreator<*, *, *>>) {
        this.blockCreators = blockCreators
    }

    override fun getCount() = blockCreators.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = blockCreators[position].viewHolder.blockView
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    // A new list replaces every page.
    override fun getItemPosition(obj: Any) = POSITION_NONE
}

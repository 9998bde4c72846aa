/*
 * Builds a slider block from a view pager and a circle page indicator. setupBlockView attaches a
 * reused adapter to the pager and then, in a coroutine, loads nested block descriptions from the
 * block data's source loader and builds child block creators from them. These creators fill the
 * adapter, set the indicator's visibility and width, and start or stop auto-scrolling. Both
 * setupBlockView and themeBlockView expect viewHolder to be set already.
 */
package com.prirero.android.models.block

import android.view.View
import android.view.ViewGroup
import com.bosch.boschevent.R
import com.prirero.android.adapters.listviews.SliderBlockAdapter
import com.prirero.android.helpers.CouchTyper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.ui.views.AutoScroll.AutoScrollViewPager
import com.viewpagerindicator.CirclePageIndicator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class SliderBlockCreator : ContainerBlockCreator<SliderContent, SliderBlockCreator.SliderBlockViewHolder>() {
    private var sliderBlockAdapter: SliderBlockAdapter? = null
    /**
     * True only when this class hid the indicator because there were one or no pages. This tells
     * its own hiding apart from a GONE set elsewhere.
     */
    private var pageIndicatorHiddenForPageCount = false

    val pageBlocksSourceLoader: SourceLoader?
        get() = blockData.sourceLoader

    val sliderConfig: SliderConfig?
        get() = blockData.sliderConfig

    /**
     * The cast throws if the block data is not SliderBlockData.
     */
    override val blockData: SliderBlockData
        get() = super.blockData as SliderBlockData

    override fun themeBlockView(): SliderBlockCreator {
        val directives = blockDirectives
        Themer.write(viewHolder!!.blockView, directives, null)
        Themer.write("page_control", viewHolder!!.pageIndicator, directives)
        return this
    }

    override fun setupBlockView(): SliderBlockCreator {
        super.setupBlockView()

        if (sliderBlockAdapter == null) {
            sliderBlockAdapter = SliderBlockAdapter()
        } else {
            // A reused adapter is emptied so that pages from a previous setup do not show while
            // the new load runs.
            sliderBlockAdapter!!.setBlockCreators(listOf())
        }
        viewHolder!!.viewPager.adapter = sliderBlockAdapter
        viewHolder!!.pageIndicator.setViewPager(viewHolder!!.viewPager)

        ktxLaunch {
            val sourceLoader = pageBlocksSourceLoader ?: return@ktxLaunch

            // Load failures are reported and leave the slider untouched
            val nestedBlockDetails = sourceLoader.load<List<BlockInfo<*, *>>>()
                ?.catch { it.report() }
                ?.firstOrNull() ?: return@ktxLaunch

            val nestedBlocks = buildNestedBlockCreators(nestedBlockDetails, viewHolder!!.viewPager)

            // Keeps every other page alive, so 4 pages give a limit of 3.
            viewHolder!!.viewPager.offscreenPageLimit = nestedBlocks.size - 1
            // A GONE set elsewhere is sticky: such an indicator is never shown again here. It is
            // also hidden whenever there are fewer than two pages, and shown again once there are more.
            if ((viewHolder!!.pageIndicator.visibility == View.GONE && !pageIndicatorHiddenForPageCount) || nestedBlocks.size <= 1) {
                // For example, with 1 page and a visible indicator the flag is set and the
                // indicator is hidden. A later load with 3 pages then takes the else branch and
                // shows it again.
                if (nestedBlocks.size <= 1 && viewHolder!!.pageIndicator.visibility != View.GONE) pageIndicatorHiddenForPageCount = true
                viewHolder!!.pageIndicator.visibility = View.GONE
            } else {
                pageIndicatorHiddenForPageCount = false
                viewHolder!!.pageIndicator.visibility = View.VISIBLE
            }
            // Width is pages × radius × 3 plus the horizontal padding. For example, 4 pages,
            // radius 5 and padding 10 + 10 give 80, passed through CouchTyper.toIntOrDefault with
            // default 0.
            viewHolder!!.pageIndicator.layoutParams.width = CouchTyper.toIntOrDefault(
                nestedBlocks.size * viewHolder!!.pageIndicator.radius * 3 +
                    viewHolder!!.pageIndicator.paddingRight + viewHolder!!.pageIndicator.paddingLeft,
                0
            )
            sliderBlockAdapter!!.setBlockCreators(nestedBlocks)
            sliderBlockAdapter!!.notifyDataSetChanged()

            // With no config or no interval, auto-scroll is stopped explicitly, so a reused pager
            // does not keep sliding from an earlier setup.
            if (sliderConfig != null && sliderConfig!!.autoSlidingMillis != null) {
                viewHolder!!.viewPager.setInterval(sliderConfig!!.autoSlidingMillis!!.toInt())
                viewHolder!!.viewPager.startAutoScroll()
            } else {
                viewHolder!!.viewPager.stopAutoScroll()
            }
        }

        return this
    }

    class SliderBlockViewHolder(blockView: ViewGroup) : BlockViewHolder(blockView) {
        val viewPager: AutoScrollViewPager = blockView.findViewById(R.id.block_pager)
        val pageIndicator: CirclePageIndicator = blockView.findViewById(R.id.block_page_indicator)
    }
}

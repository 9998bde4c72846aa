/*
 * Wraps the root view of the agenda screen. The two binding classes look up their views once, at
 * construction. Each property has a non-null type, so a layout missing one of these ids makes the
 * constructor throw. AgendaNavFragment reaches the day row, pager, empty state and filter chip
 * through binding, and the loading skeleton through navBinding.
 */
package com.prirero.android.fragments.agenda

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bosch.boschevent.R
import com.prirero.android.models.navdoc.AgendaNavDoc

/** The agenda screen's views (layout_nav_agenda): the day row, the day pager and its states. */
class AgendaNavView(val fragment: AgendaNavFragment, val navDoc: AgendaNavDoc?, val view: View) {

    /**
     * These are the views that stay in use after loading: refresh, pager, calendar, empty state
     * and the selected-filters chip.
     */
    class Binding(root: View) {
        val pullToRefresh: SwipeRefreshLayout = root.findViewById(R.id.pullToRefresh)
        val rvPager: ViewPager = root.findViewById(R.id.rvPager)
        val viewPagerCalendarLayout: AgendaCalendarView = root.findViewById(R.id.viewPagerCalendarLayout)
        val imageViewEmptyState: ImageView = root.findViewById(R.id.imageViewEmptyState)
        val textViewEmptyStateDescription: TextView = root.findViewById(R.id.textViewEmptyStateDescription)
        val chipSelectedFilters: TextView = root.findViewById(R.id.chipSelectedFilters)
    }

    class NavBinding(root: View) {
        val skeletonView: View = root.findViewById(R.id.skeletonView)
    }

    val binding = Binding(view)
    val navBinding = NavBinding(view)

    /** Shown until the calendar is loaded. */
    fun showSkeleton() {
        // Only this method shows the skeleton. Nothing here hides it again.
        navBinding.skeletonView.visibility = View.VISIBLE
    }
}

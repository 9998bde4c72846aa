/*
 * Builds its adapter in onCreateView from the arguments that newInstance packs: the nav doc, the
 * day's rows, and the starting search and filters. Between onStart and onStop, a local broadcast
 * receiver passes new search text or filters to that adapter and runs its filter again. The
 * adapter reports each result to onFilteringFinished, which shows or hides the no-results
 * placeholder. Tapping a group with no children, or tapping a child, runs the document's nav
 * events on that row.
 */
package com.prirero.android.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bosch.boschevent.R
import com.prirero.android.adapters.listviews.FilteringFinishedListener
import com.prirero.android.adapters.listviews.SessionsModelAdapter
import com.prirero.android.models.FiltersDocument
import com.prirero.android.models.navdoc.SessionsNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

/**
 * One page (day) of the sessions screen: its rows in an expandable list, narrowed by the search
 * and the filters the pager broadcasts. Tapping a session runs the document's nav events with it.
 */
class SessionsListFragment : CoreFragment(), FilteringFinishedListener {

    private var adapter: SessionsModelAdapter? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts do nothing until onCreateView has set the adapter.
            val adapter = adapter ?: return
            // Any action other than the search action counts as a filter update. A filter intent
            // without a "filter" extra therefore clears the filters.
            if (intent.action == SEARCH_RECEIVER) {
                adapter.searchText = intent.getStringExtra("search")
            } else {
                adapter.selectedFilters = intent.getSerializableExtra("filter") as FiltersDocument?
            }
            // Both branches run the filter again with the current search text, so the search and
            // the filters narrow the rows together.
            adapter.filter?.filter(adapter.searchText)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sessions_list, container, false)
        val args = requireArguments()
        // The cast throws if the key is missing, so the page must be made through newInstance.
        val navDoc = args.getSerializable(NavFragment.EXTRA_NAV_DOC) as SessionsNavDoc
        val adapter = SessionsModelAdapter(this, context, navDoc, args.getSerializable(EXTRA_ROWS) as ArrayList<BaseRowInfo?>)
        adapter.searchText = args.getString("search")
        adapter.selectedFilters = args.getSerializable("filter") as FiltersDocument?
        this.adapter = adapter

        val list = view.findViewById<ExpandableListView>(R.id.list)
        list.setAdapter(adapter as ExpandableListAdapter)
        // Returning false leaves the list to expand or collapse the group itself. Returning true
        // consumes the tap after opening the row.
        list.setOnGroupClickListener { _, _, group, _ ->
            // A session without tracks opens; one with tracks expands.
            if (adapter.getChildrenCount(group) > 0) return@setOnGroupClickListener false
            open(navDoc, adapter.getGroup(group))
            true
        }
        list.setOnChildClickListener { _, _, group, child, _ ->
            open(navDoc, adapter.getChild(group, child))
            true
        }
        // The rows are only filtered up front when a search or filters came in the arguments.
        // Otherwise they all show as given.
        if (!adapter.searchText.isNullOrEmpty() || adapter.selectedFilters != null) {
            adapter.filter?.filter(adapter.searchText)
        }
        return view
    }

    private fun open(navDoc: SessionsNavDoc, row: BaseRowInfo?) {
        // A null row, such as a missing group or child, opens nothing.
        if (row != null) executeEvents(navDoc.navEventSpecs, row.RatingCompat)
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(SEARCH_RECEIVER)
        filter.addAction(FILTER_RECEIVER)
        // The receiver only listens while the page is started. Broadcasts sent while it is stopped
        // are not seen.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter)
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onStop()
    }

    /**
     * The placeholder is visible only for NOTHING_MATCH_FILTERS. Any other result hides it.
     */
    override fun onFilteringFinished(filterResult: FilteringFinishedListener.FilterResult) {
        val placeholder = view?.findViewById<TextView>(R.id.no_data_placeholder_layout) ?: return
        placeholder.text = trHelper.translate("list_nav.noresults.title")
        placeholder.visibility =
            if (filterResult == FilteringFinishedListener.FilterResult.NOTHING_MATCH_FILTERS) View.VISIBLE else View.GONE
    }

    companion object {
        const val SEARCH_RECEIVER = "SessionsListFragment#search"
        const val FILTER_RECEIVER = "SessionsListFragment#filter"
        private const val EXTRA_ROWS = "rows"

        @JvmStatic
        fun newInstance(navDoc: SessionsNavDoc, rows: List<BaseRowInfo>, search: String?, filters: FiltersDocument?) =
            SessionsListFragment().apply {
                // The rows are copied into an ArrayList so that onCreateView can read them back
                // with the same type through getSerializable.
                arguments = bundleOf(
                    NavFragment.EXTRA_NAV_DOC to navDoc, EXTRA_ROWS to ArrayList(rows),
                    "search" to search, "filter" to filters
                )
            }
    }
}

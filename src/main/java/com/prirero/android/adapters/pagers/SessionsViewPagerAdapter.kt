/*
 * Supplies one SessionsListFragment per session page to a ViewPager, built from the page's rows
 * plus the latest search text and filters. search and filter store their value for fragments
 * created later, and also broadcast it locally so fragments that already exist can apply it.
 * updateList replaces the pages and addList merges into them, and both then call
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every fragment is then
 * rebuilt with the current data.
 */
package com.prirero.android.adapters.pagers

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.prirero.android.fragments.SessionsListFragment
import com.prirero.android.fragments.SessionsNavFragment.SessionPage
import com.prirero.android.models.FiltersDocument
import com.prirero.android.models.navdoc.SessionsNavDoc

/**
 * An adapter for keeping track of the listview pages in the sessions fragment.
 */
open class SessionsViewPagerAdapter(
    fm: FragmentManager,
    @JvmField protected var mContext: Context,
    @JvmField protected var mNavDoc: SessionsNavDoc
) : FragmentStatePagerAdapter(fm) {
    @JvmField
    protected var mSearch: String? = null
    @JvmField
    protected var mFiltersDocument: FiltersDocument? = null
    var sessionPages: MutableList<SessionPage> = ArrayList()
        protected set

    /**
     * Passes the current mSearch and mFiltersDocument, so a newly built page starts with the
     * search and filters already set.
     */
    override fun getItem(position: Int): SessionsListFragment {
        val rows = sessionPages[position].rows
        return SessionsListFragment.newInstance(mNavDoc, rows, mSearch, mFiltersDocument)
    }

    override fun getCount(): Int {
        return sessionPages.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
        // since pages may have been replaced or grown.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): String? {
        return sessionPages[position].title
    }

    override fun finishUpdate(container: ViewGroup) {
        // Exceptions from finishing the fragment transaction are printed and swallowed, so they do
        // not reach the caller.
        try {
            super.finishUpdate(container)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun search(search: String?) {
        // The text is kept for pages built later and is also sent under SEARCH_RECEIVER in the
        // extra "search".
        mSearch = search
        val intent = Intent(SessionsListFragment.SEARCH_RECEIVER)
        intent.putExtra("search", search)
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
    }

    fun filter(filtersDocument: FiltersDocument?) {
        // Follows the same pattern as search: the document is stored and then sent under
        // FILTER_RECEIVER in the extra "filter".
        mFiltersDocument = filtersDocument
        val intent = Intent(SessionsListFragment.FILTER_RECEIVER)
        intent.putExtra("filter", filtersDocument)
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
    }

    fun updateList(sessionPages: MutableList<SessionPage>?) {
        try {
            // The new pages replace the old ones in place, so the list object exposed by
            // sessionPages stays the same.
            this.sessionPages.clear()
            // If sessionPages is null, the list is left empty.
            if (sessionPages != null) this.sessionPages.addAll(sessionPages)
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.w(TAG, "Fragment not in Fragment manager anymore", e)
        }
    }

    /**
     * A page equal by equals to an existing page has its rows appended to that page, and other
     * pages are added at the end. Example: existing [A] with incoming [A2, B], where A2 equals A,
     * gives [A with A2's rows appended, B].
     */
    fun addList(sessionPages: List<SessionPage>) {
        try {
            for (page in sessionPages) {
                var updated = false
                for (p in this.sessionPages) {
                    if (page == p) {
                        p.rows.addAll(page.rows)
                        updated = true
                        break
                    }
                }

                if (!updated) {
                    this.sessionPages.add(page)
                }
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            Log.w(TAG, "Fragment not in Fragment manager anymore", e)
        }
    }

    fun clear() {
        // Empties the pages, and notifyDataSetChanged then removes every fragment.
        sessionPages.clear()
        notifyDataSetChanged()
    }

    companion object {
        protected const val TAG: String = "SessionsViewPagerAdapter"
    }
}

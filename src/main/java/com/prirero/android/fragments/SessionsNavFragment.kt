/*
 * Shows a nav doc's sessions in a view pager, with one page per distinct page key, plus search and
 * filter menu items. On first view creation, onCreateView builds the pager adapter and observes
 * the nav doc's source loader. Each emission turns the raw maps into session rows off the main
 * thread, groups them into sorted SessionPages, refills the adapter and rebuilds the filter
 * choices. allDaysSessionData, sessionPagesList and currentPage outlive the view, so a later
 * onCreateView refills the adapter from the saved pages and returns to the saved page. Local
 * broadcasts whose actions are prefixed with the nav doc id clear filters or search; they are
 * registered in onCreate and unregistered in onDestroy.
 */
package com.prirero.android.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.prirero.android.adapters.pagers.SessionsViewPagerAdapter
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.Themer
import com.prirero.android.models.FiltersDocument
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.models.navdoc.RenderableNavDoc
import com.prirero.android.models.navdoc.RowRenderType
import com.prirero.android.models.navdoc.SessionsNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.ui.inflaters.rowinfo.BaseSessionRowInfo
import com.prirero.android.utils.RenderValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.LinkedList
import kotlinx.coroutines.flow.toList
import o.StreamReadException
import o._reportUnexpectedChar
import o._writeSegmentASCII
import o.freeBuffers
import o.writeRaw
import timber.log.Timber

class SessionsNavFragment:
    FilterableNavFragment<SessionsNavDoc, _writeSegmentASCII>() {

    /**
     * Current query, restored from "search_query" in onCreate and replayed into the SearchView by
     * showSearchTextIfNecessary once the menu exists.
     */
    var searchText: String? = null
    private var searchView: SearchView? = null
    /**
     * Flat list of session rows across all pages, null until the first emission; once it is
     * non-null, onCreateView takes the restore branch instead of subscribing to the loader again.
     */
    private var allDaysSessionData: MutableList<BaseSessionRowInfo>? = null
    private var searchItem: MenuItem? = null

    protected var pagerAdapter: SessionsViewPagerAdapter? = null
    /**
     * Read-only snapshot of the adapter's pages, taken after each add, that a recreated view puts
     * back into the adapter.
     */
    var sessionPagesList: List<SessionPage>? = null
    /**
     * Pager position captured in onStop; when set, slideToCurrentDay prefers it over the
     * pagination start page key.
     */
    protected var currentPage: Int? = null

    private val clearFiltersReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // With no filters document there is nothing to clear; otherwise the selected filters
            // are cleared and LoadSessionsTask reapplies the document to the nav view.
            if (this@SessionsNavFragment.filtersDocument == null) {
                return
            }
            this@SessionsNavFragment.filtersDocument!!.clearSelectedFilters()
            LoadSessionsTask(this@SessionsNavFragment).execute()
        }
    }

    private val clearSearchReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            clearSearch()
        }
    }

    /**
     * searchView is dereferenced with !!, so this throws unless setNavMenu has already created the
     * search view.
     */
    fun clearSearch() {
        searchText = ""
        searchView!!.isIconified = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = writeRaw.read()
        if (savedInstanceState != null) {
            searchText = savedInstanceState.getString("search_query")
        }
        // Receivers are registered only when the nav doc has an id, because the actions are
        // id-prefixed: for id "agenda" the actions are "agendadoc_of_filters_with_choices" and
        // "agendaclear_search_broadcast"; onDestroy checks the same condition before
        // unregistering.
        if (navDoc!!.getId() != null) {
            var actionResetFilters = navDoc!!.getId() + "doc_of_filters_with_choices"
            var filter = IntentFilter(actionResetFilters)
            LocalBroadcastManager.getInstance(context).registerReceiver(clearFiltersReceiver, filter)
            actionResetFilters = navDoc!!.getId() + "clear_search_broadcast"
            filter = IntentFilter(actionResetFilters)
            LocalBroadcastManager.getInstance(context).registerReceiver(clearSearchReceiver, filter)
        }
    }

    /**
     * This nav doc has subpages so we'll handle inflating view ourselfs and not have super do it
     * with an un filled view
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState bundle
     * @return inflated view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val parent = inflateFragmentView(inflater, container, R.layout.view_pager)
        _writeSegmentASCII(this, navDoc, parent)
        // First creation, with no rows loaded yet: the adapter is bound and the first page
        // selected before any data arrives, then the loader is observed.
        if (allDaysSessionData == null) {
            pagerAdapter = SessionsViewPagerAdapter(childFragmentManager, writeRaw.read(), navDoc)

            pagerAdapter!!.notifyDataSetChanged()
            if (navView != null) {
                navView!!.pagerAdapter = pagerAdapter
            }
            if (navView != null) {
                navView!!.bindPager()
            }

            if (navView != null) {
                navView!!.selectPage(FIRST_PAGE_POSITION)
            }

            (navDoc as? SessionsNavDoc)?.sourceLoader?.load<List<Map<String, Any?>>>()?.filterNotNull()?.catch { throwable ->
                Timber.e(throwable)
                // A loader failure is logged and ends the flow, leaving the nothing-found state
                // instead of a spinner.
                navView?.viewHolder()?.progressBar?.visibility = View.GONE
                navView?.showNothingFound()
            }?.asLiveData()?.observe(this.viewLifecycleOwner) { sessionsData ->
                allDaysSessionData?.clear()
                // Each emission replaces the previous rows and pages, so a reload rebuilds the
                // content rather than appending to it.
                pagerAdapter?.clear()
                // Conversion runs in a lifecycleScope coroutine on Dispatchers.Default; a
                // conversion error is logged and stops the flow, but rows emitted before it are
                // kept, and only BaseSessionRowInfo items pass on.
                lifecycleScope.launch {
                    val baseRowInfos: List<BaseSessionRowInfo> =
                        freeBuffers(navDoc as RenderableNavDoc, sessionsData)
                            .IconCompatParcelizer(Dispatchers.Default)
                            .catch { throwable -> Timber.e(throwable) }
                            .toList().filterIsInstance<BaseSessionRowInfo>()
                    addSessionsInList(baseRowInfos)
                    val pagination = (navDoc as SessionsNavDoc).renderInfo.paginationTemplates
                    // Rows are grouped by pageKey into pages sorted by key, and each page title is
                    // rendered from the pagination title template.
                    val sessionPages = SessionPageBuilder(baseRowInfos, pagination.title).build()
                    if (sessionPages != null) {
                        addInSessionPagesList(sessionPages)
                        slideToCurrentDay(pagination)
                        navView?.viewHolder()?.progressBar?.visibility = View.GONE
                        navView?.hideNothingFound()
                    }
                    // Progress and nothing-found are decided by whether the raw emission was
                    // empty, not by how many rows survived conversion.
                    if (sessionsData.isEmpty()) {
                        navView?.viewHolder()?.progressBar?.visibility = View.GONE
                        navView?.showNothingFound()
                    } else {
                        navView?.let {
                            it.viewHolder()?.progressBar?.visibility = View.GONE
                            it.hideNothingFound()
                        }
                    }
                    // Filter choices are rebuilt from the rows of all days, not just the visible
                    // page.
                    loadAndBuildFiltersChoices(true, allDaysSessionData)
                }
            }

            // Runs right after subscribing, before the observer has produced any pages.
            if (navView != null) {
                navView!!.refreshTabs()
            }

        } else if (sessionPagesList != null) {

            // View recreated after data was loaded: the existing adapter is reused and its pages
            // are replaced with the saved snapshot instead of loading again.
            if (navView != null) {
                navView!!.pagerAdapter = pagerAdapter
            }
            pagerAdapter!!.clear()
            this.addInPagerList(sessionPagesList!!)
            if (navView != null) {
                navView!!.refreshTabs()
            }
//          when fragment recreates we need to set again the current view
            if (currentPage  != null) {
                slideToCurrentDay((navDoc as SessionsNavDoc).renderInfo.paginationTemplates)
                navView?.selectPage(currentPage!!)
            }
        }

        // Returns null when no nav view was set up.
        return navView?.rootView
    }

    /**
     * The snapshot is copied into a LinkedList and wrapped as unmodifiable, so a later
     * pagerAdapter.clear() does not empty it.
     */
    private fun addInSessionPagesList(toAdd: List<SessionPage>) {
        if (sessionPagesList == null) {
            sessionPagesList = ArrayList()
        }
        addInPagerList(toAdd)
        sessionPagesList = Collections.unmodifiableList(LinkedList(pagerAdapter!!.sessionPages))
    }

    private fun addInPagerList(list: List<SessionPage>) {
        pagerAdapter!!.addList(list)
    }

    /**
     * Appends to the running list of all days; a null argument throws through the !!.
     */
    fun addSessionsInList(list: List<BaseSessionRowInfo>?) {
        if (allDaysSessionData == null) {
            allDaysSessionData = ArrayList()
        }
        allDaysSessionData!!.addAll(list!!)
    }

    /**
     * The search item is hidden unless the nav doc is searchable. When the nav doc is searchable
     * but the menu has no search item, the method returns before Themer.write themes the menu.
     */
    override fun setNavMenu() {
        val menu: Menu? = inflateMenu(R.menu.menu_nav_grid)
        if (menu != null) {
            var searchable = false
            if (navDoc != null) {
                searchable = (navDoc as SessionsNavDoc).isSearchable
            }

            addFiltersMenu(menu.findItem(R.id.menu_filtering_trigger))

            searchItem = menu.findItem(R.id.menu_search)
            Themer.IconCompatParcelizer(searchItem, ContrastModeColor.Primary)

            if (!searchable && searchItem != null) {
                searchItem!!.isVisible = false
            }

            if (searchable) {
                if (searchItem == null) {
                    return
                }
                searchItem!!.title = trHelper.translate("general.search")
                MenuItemCompat.setOnActionExpandListener(searchItem, object : MenuItemCompat.OnActionExpandListener {
                        // Expanding search resets the nav view to an empty query, but only while
                        // the fragment has a view.
                        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                            if (view != null) {
                                if (navView != null) {
                                    navView!!.onSearch("")
                                }
                            }
                            return true
                        }

                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            // Returning true lets the collapse go ahead.
                            return true
                        }

                    })
                initSearchView()
            }
            Themer.write(menu, ContrastModeColor.Primary)
        }
    }

    private fun initSearchView() {
        searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        Themer.read(searchView, ContrastModeColor.Primary)
        // Plain text input with the filter variation; IME_FLAG_NO_EXTRACT_UI keeps the full-screen
        // extract editor from covering the list in landscape.
        searchView!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_FILTER

        val imeOptions = searchView!!.imeOptions
        searchView!!.imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        addListeners()
        // Runs after addListeners, so replaying the restored query with submit=true goes through
        // onQueryTextSubmit and filters the nav view.
        showSearchTextIfNecessary()
    }

    fun addListeners() {
        // Opening search hides the filter item, and closing it shows the item again if a filters
        // document exists.
        searchView!!.setOnSearchClickListener { hideFilterMenuItem() }
        searchView!!.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Returning false lets SearchView carry out its default close.
                showFilterMenuItem()
                // Close SearchView.
                return false
            }
        })
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Each keystroke filters the nav view live; submit below does the same with the final
            // query.
            override fun onQueryTextChange(newText: String): Boolean {
                searchText = newText
                if (view != null) {
                    if (navView != null) {
                        navView!!.onSearch(searchText)
                    }
                }
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                _reportUnexpectedChar.read(activity)
                searchText = query
                if (view != null) {
                    if (navView != null) {
                        navView!!.onSearch(searchText)
                    }
                }

                return true
            }
        })


        searchView!!.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                _reportUnexpectedChar.RemoteActionCompatParcelizer(writeRaw.read().applicationContext, v)
            }
        }
    }

    fun showSearchTextIfNecessary() {
        // TextUtils.isEmpty is true for both null and "", so nothing is replayed in either case.
        if (!TextUtils.isEmpty(searchText)) {
            searchView!!.setQuery(searchText, true)
            searchView!!.isIconified = false
            searchView!!.requestFocus()
            hideFilterMenuItem()
        }
    }

    fun hideFilterMenuItem() {
        if (filtersMenuItem.isVisible()) {
            filtersMenuItem.setVisible(false)
        }
    }

    fun showFilterMenuItem() {
        // Shown only when a filters document exists, so a nav doc without filters never reveals
        // the item.
        if (!filtersMenuItem.isVisible() && filtersDocument != null) {
            filtersMenuItem.setVisible(true)
        }
    }

    override fun onDestroyOptionsMenu() {
        // Tearing down the menu puts the nav view back to an unfiltered state before the
        // superclass handles it.
        if (view != null) {
            if (navView != null) {
                navView!!.onSearch("")
            }
        }
        super.onDestroyOptionsMenu()

    }

    override fun onStop() {
        super.onStop()
        // Stays null when there is no nav view, view holder or pager, in which case
        // slideToCurrentDay falls back to the start page key.
        currentPage = navView?.viewHolder?.viewPager?.currentItem
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An empty query is not saved, so onCreate leaves searchText null after restore.
        if (!TextUtils.isEmpty(searchText)) {
            outState.putString("search_query", searchText)
        }
    }

    override fun onDestroy() {
        // Mirrors the condition used for registration in onCreate.
        if (navDoc!!.getId() != null) {
            LocalBroadcastManager.getInstance(writeRaw.read()).unregisterReceiver(clearFiltersReceiver)
            LocalBroadcastManager.getInstance(writeRaw.read()).unregisterReceiver(clearSearchReceiver)
        }
        super.onDestroy()
    }

    /**
     * Does nothing if the nav doc is not a SessionsNavDoc or has no source loader.
     */
    override fun onReloadTriggered() {
        (this.navDoc as? SessionsNavDoc)?.sourceLoader?.reload()
    }

    /**
     * Moves the view pager to the saved page, or else to the start page given by the pagination.
     *
     * @param pagination	the pagination templates of the nav doc
     *
     */
    private fun slideToCurrentDay(pagination: NavDoc.RenderInfo.PaginationTemplates) {
        if (currentPage != null) {
            navView?.viewHolder?.viewPager?.setCurrentItem(currentPage!!, false)
        } else {
            // A page key is derived from pagination.startPageKey and a fresh RenderValues and
            // matched against the page keys; any exception is logged and the page is left
            // unchanged.
            try {
                val startPageKey = StreamReadException.RemoteActionCompatParcelizer(pagination.startPageKey, RenderValues())
                val startPageNumber = getPageFromKey(startPageKey)
                // getPageFromKey returns 0 when no key matches, so an unmatched key selects the
                // first page: with pages "a", "b", "c", key "b" gives 1 and key "z" gives 0.
                if (startPageNumber >= 0) {
                    navView?.viewHolder?.viewPager?.setCurrentItem(startPageNumber, false)
                }
            } catch (e: Exception) {
                Timber.e("Unable to find startpage key, no changes done to mActivationsAdapter")
            }
        }
    }



    /**
     * Return the page for a given key
     * @param key Key to search for
     * @return Page number
     */
    private fun getPageFromKey(key: String): Int {
        if (pagerAdapter != null && pagerAdapter!!.sessionPages != null &&
            pagerAdapter!!.sessionPages.size != 0
        ) {
            var i = 0
            // nbPages is the last valid index, so the loop scans 0..size-1 inclusive.
            val nbPages = pagerAdapter!!.sessionPages.size - 1
            while (i <= nbPages) {
                if (key == pagerAdapter!!.sessionPages[i].key) {
                    return i
                }
                i += 1
            }
        }

        return 0
    }

    fun getFiltersMenuItem(): MenuItem? {
        return filtersMenuItem
    }

    fun setFiltersMenuItem(filtersMenuItem: MenuItem) {
        this.filtersMenuItem = filtersMenuItem
    }

    fun setFilterDocument(filterDocument: FiltersDocument?) {
        filtersDocument = filterDocument
    }

    fun setSearchView(searchView: SearchView?) {
        this.searchView = searchView
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun providesOptionsMenu(): Boolean {
        return true
    }

    /** legacyRenderType draws the rows that the deprecated session rows' calculator made. */
    enum class SessionType(val typeName: String, val renderType: RowRenderType, val legacyRenderType: RowRenderType) {
        /**
         * Each type matches session data by typeName, or a row render type by either the current
         * or the legacy render type.
         */
        Regular("regular", RowRenderType.RegularSession2Row, RowRenderType.RegularSessionRow),
        Master("master", RowRenderType.MasterSession2Row, RowRenderType.MasterSessionRow),
        Track("track", RowRenderType.TrackSession2Row, RowRenderType.TrackSessionRow);

        companion object {
//            Utilities methods for SessionType enum
            @JvmStatic
            fun fromRenderType(type: RowRenderType?): SessionType {
                // A null or unmatched render type falls back to Regular; for example,
                // TrackSessionRow gives Track.
                if (type != null) {
                    values().forEach {
                        if (it.renderType == type || it.legacyRenderType == type) {
                            return it
                        }
                    }
                }
                return Regular
            }

            /**
             * Reads AGENDA_TYPE and compares it case-insensitively, so "MASTER" gives Master; a
             * missing or unknown value gives Regular, and a non-String value throws
             * ClassCastException at the cast.
             */
            @JvmStatic
            fun fromSessionData(singleSessionData: Map<String, Any?>): SessionType {
                (singleSessionData[AGENDA_TYPE] as String?)?.let {
                    values().forEach { type ->
                        if (type.typeName.equals(it, true))
                            return type
                    }
                }
                return Regular
            }
        }

    }

    /**
     * Equality, hashCode and ordering use only key, so two pages with the same key are equal
     * whatever their rows; sorting is lexicographic, so "day10" sorts before "day2".
     */
    class SessionPage(val key: String, val title: String,
                      values: List<BaseRowInfo>
    ) : Comparable<SessionPage> {

        /**
         * The cast does not copy: rows is the list the caller passed, so a change through rows is
         * a change to that list.
         */
        val rows: MutableList<BaseRowInfo> = values as MutableList<BaseRowInfo>

        override operator fun compareTo(other: SessionPage): Int {
            return key.compareTo(other.key)
        }

        override fun toString(): String {
            return key
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The javaClass check means an instance of a subclass is never equal to a plain
            // SessionPage.
            if (other == null || javaClass != other.javaClass) return false

            val that = other as SessionPage?

            return key == that!!.key
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }
    }

    class SessionPageBuilder(
        private val rows: List<BaseSessionRowInfo>?, private val pageTitleTemplate: String) {

        fun build(): List<SessionPage>? {
            // We need a sorted list of unique session pages
            val groupByDate = rows?.groupBy { it.pageKey }
            // Rows with page keys d1, d2, d1 become two pages, d1 with two rows in their original
            // order and d2 with one. Each title is rendered from the first row's render values
            // with "key" set to the page key, and a null pageKey throws at it.key!!.
            return groupByDate?.entries?.map {
                val renderValues = it.value.first().RatingCompat
                renderValues["key"] = it.key
                SessionPage(it.key!!, StreamReadException.RemoteActionCompatParcelizer(pageTitleTemplate, renderValues), it.value)
            }?.sorted()
        }
    }

    companion object {

        /**
         * Page selected on first creation, before any data has loaded.
         */
        private const val FIRST_PAGE_POSITION = 0


        /**
         * Key in the raw session map that fromSessionData reads to choose a SessionType.
         */
        const val AGENDA_TYPE = "agenda_type"
    }

}

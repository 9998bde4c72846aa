/*
 * Shows a navigation document's data source as a filterable, searchable RecyclerView list, with
 * optional header filter tags and a search action view in the toolbar menu. onCreateView builds
 * the presenter, picks an adapter by decoration type, and observes LiveData made from the source
 * loader's flow. Each non-empty emission is turned into BaseRowInfo rows in a coroutine; these
 * replace the adapter contents and the baseRowInfos copy and decide which empty view shows. Search
 * text lives in searchQuery and reaches the presenter's searchHandler after a 500 ms debounce.
 * Swipe-to-refresh swaps in a new LiveData, while an app reload only asks the source loader to
 * reload.
 */
package com.prirero.android.fragments

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.prirero.android.adapters.listviews.FilteringFinishedListener
import com.prirero.android.adapters.recyclerviews.FilterableListRecyclerAdapter
import com.prirero.android.adapters.recyclerviews.GroupedListRecyclerAdapter
import com.prirero.android.appreload.BaseAppReloadReceiver
import com.prirero.android.appreload.receivers.SimpleAppReloadReceiver
import com.prirero.android.cardblock.elements.tag.TagView
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.DecoratedNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import o.JsonToken
import o._checkRawValueWrite
import timber.log.Timber
import o.NavSearchEvent
import o.AnalyticsTracker
import o._reportUnexpectedChar
import o._startNullToken
import o.freeBuffers
import o.FilterCache
import o.ListNavPresenter
import o.getString
import o.introspectForBuilder
import o.parseLongName

class ListNavFragment : FilterableNavFragment<DecoratedNavDoc, ListNavPresenter>(), FilteringFinishedListener {

    /**
     * Rows currently shown, or null before the first non-empty load. onCreateView treats null or
     * empty as "create the LiveData"; otherwise it reuses listLiveData, which must then already
     * hold a value from an earlier view.
     */
    private var baseRowInfos: MutableList<BaseRowInfo>? = null
    /**
     * The tag styled as selected; it stays null until the "filters.all" tag or a click selects
     * one, and the click listener reads it with !!.
     */
    private var selectedHeaderFilter: TagView? = null

    private lateinit var listLiveData: LiveData<List<Map<String, Any?>>>
    /**
     * getAndSet(false) yields true exactly once, so only the first built batch reaches
     * loadAndBuildFiltersChoices as a first load.
     */
    private val firstLoad = AtomicBoolean(true)

    private var headerFiltersContainer: LinearLayout? = null
    private var headerFilterLayout: LinearLayout? = null

    private var searchMenuItem: MenuItem? = null
    private var searchView: SearchView? = null
    /**
     * Current search text. It is saved under "search_query" only when non-empty.
     */
    private var searchQuery: String? = ""

    /**
     * An empty list refreshes the list and shows no content at once, while a non-empty one builds
     * rows in a coroutine. The refresh spinner is stopped at the end synchronously, before that
     * coroutine finishes.
     */
    private val sourceObserver = Observer<List<Map<String, Any?>>> { items ->
        if (items.isNotEmpty()) {
            lifecycleScope.launch {
                // The catch logs a flow error and ends collection, so toList still returns the
                // rows emitted before the failure.
                val rowInfos = freeBuffers(navDoc, items).IconCompatParcelizer(introspectForBuilder.read())
                    .catch { error -> Timber.e(error) }
                    .toList()

                // Replace the previously shown rows with the freshly built ones
                baseRowInfos?.clear()
                navView.adapter.clear()
                addListSourceItems(rowInfos, firstLoad.getAndSet(false))
                onDsLoadFinished()
                navView.showList()
                // This checks the stored rows, not the batch just built. addListSourceItems
                // ignores an empty batch, so after the clear the list stays empty and the
                // no-content view shows.
                if ((baseRowInfos ?: emptyList()).isEmpty()) {
                    navView.showNoContent()
                } else {
                    navView.hideEmptyViews()
                }
            }
        } else {
            navView.refreshList()
            navView.showNoContent()
        }
        navView.views.swipeRefresh.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over navDoc.searchTerm. Because an empty query is never saved, a
        // restored bundle can give null here, which initSearchQueryEventually later fills from
        // navDoc.searchTerm.
        searchQuery = if (savedInstanceState != null) {
            savedInstanceState.getString("search_query")
        } else {
            navDoc.searchTerm
        }
    }

    override fun setNavMenu() {
        super.setNavMenu()

        // Search and filter items are set up before Themer.write tints the whole menu.
        val menu = this.inflateMenu(R.menu.menu_filter_and_search)
        if (menu != null) {
            initSearchMenu(menu)
            initFiltersMenu(menu)
            Themer.write(menu, ContrastModeColor.Primary)
        }
    }

    private fun initSearchMenu(menu: Menu) {
        val shouldDisplaySearch = shouldDisplaySearch()
        searchMenuItem = menu.findItem(R.id.menu_search)
        if (searchMenuItem != null && !shouldDisplaySearch) {
            searchMenuItem!!.isVisible = false
        }

        if (shouldDisplaySearch) {
            val searchMenuItem = searchMenuItem ?: return
            // The title comes from the "general.search" translation key.
            searchMenuItem.title = _checkRawValueWrite.IconCompatParcelizer(trHelper, "general.search", null, 2, null)

            initSearchView()
        }
    }

    /**
     * This needs searchMenuItem set with a SearchView action view. Listeners are attached before
     * the query is restored, so setQuery(..., true) in showSearchTextIfNecessary runs the submit
     * listener and its debounced search.
     */
    private fun initSearchView() {
        searchView = searchMenuItem!!.actionView as SearchView
        // The width cap converts 200 dp with the system density. For example, a density of 2.0
        // gives 400 px.
        val maxWidth = (Resources.getSystem().displayMetrics.density * MAX_SEARCH_VIEW_WIDTH_DP).toInt()
        searchView!!.maxWidth = maxWidth
        Themer.read(searchView, ContrastModeColor.Primary)
        searchView!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_FILTER
        addSearchViewListeners()
        initSearchQueryEventually()
        showSearchTextIfNecessary()
    }

    private fun initFiltersMenu(menu: Menu) {
        addFiltersMenu(menu.findItem(R.id.menu_filtering_trigger))
    }

    /**
     * Header filters and search never show together. Header filters also need the document to ask
     * for them.
     */
    fun shouldShowHeaderFilters() = !shouldDisplaySearch() && navDoc.showHeaderFilter()

    fun hideHeaderFilters() {
        // Requires onCreateView to have found the container, because the call uses !!.
        headerFiltersContainer!!.visibility = View.GONE
    }

    fun showHeaderFilters() {
        headerFiltersContainer!!.visibility = View.VISIBLE
    }

    fun addHeaderFilters(headerFilterSections: LinkedList<String>) {
        // Tags of filters already in the layout, so a section name is never added twice. Each
        // section reuses its TagView already in the layout, if any, and gets a selection pass.
        val views = headerFilterLayout?.children.orEmpty().map { childView -> childView.tag }

        for (filterName in headerFilterSections) {
            val newFilterView = (headerFilterLayout?.children.orEmpty().firstOrNull { it.tag == filterName } as? TagView)
                ?: TagView(requireContext()).apply {
                tag = filterName
                text = filterName
                contentDescription = "$HEADER_FILTER_CONTENT_DESCRIPTION_PREFIX$filterName"
            }

            // Every section gets the selection pass, whether its view is new or reused.
            setHeaderFilterSelectionStatus(headerFilterSections, newFilterView)

            setHeaderFilterListener(newFilterView)

            if (filterName !in views) {
                headerFilterLayout?.addView(newFilterView)
            }
        }
    }

    /**
     * A tag whose text matches the current selection is re-selected and the filter re-applied,
     * replacing the stored view reference. The "filters.all" tag becomes the selection when none
     * exists; all others are styled unselected. If the selected name has vanished from the
     * sections, the "filters.all" tag takes over and filterByHeader gets its text. For example,
     * with "A" selected and sections lacking "A", the list filters by the all-tag's text.
     */
    private fun setHeaderFilterSelectionStatus(headerFilterSections: LinkedList<String>, tagView: TagView) {
        if (selectedHeaderFilter != null && tagView.text == selectedHeaderFilter!!.text) {
            headerFilterSelected(tagView)
            selectedHeaderFilter = tagView
            navView.filterByHeader(selectedHeaderFilter!!.text.toString())
            return
        }
        // A local helper from JsonToken.MediaDescriptionCompat() is used to look up the
        // "filters.all" label.
        val trHelper = JsonToken.MediaDescriptionCompat()
        if (tagView.text == _checkRawValueWrite.IconCompatParcelizer(trHelper, "filters.all", null, 2, null) && selectedHeaderFilter == null) {
            headerFilterSelected(tagView)
            selectedHeaderFilter = tagView
        } else {
            headerFilterUnselected(tagView)
        }
        if (selectedHeaderFilter != null) {
            if (!headerFilterSections.contains(selectedHeaderFilter!!.text.toString())
                && tagView.text == _checkRawValueWrite.IconCompatParcelizer(trHelper, "filters.all", null, 2, null)
            ) {
                navView.filterByHeader(tagView.text.toString())
                headerFilterSelected(tagView)
                selectedHeaderFilter = tagView
            }
        }
    }

    private fun setHeaderFilterListener(tagView: TagView) {
        // Tags are compared by text. Clicking the already selected tag does nothing, while any
        // other restyles both tags and filters by the new text.
        tagView.setOnClickListener {
            if (tagView.text != selectedHeaderFilter!!.text) {
                headerFilterUnselected(selectedHeaderFilter)
                headerFilterSelected(tagView)
                selectedHeaderFilter = tagView

                navView.filterByHeader(selectedHeaderFilter!!.text.toString())
            }
        }
    }

    private fun headerFilterSelected(tagView: TagView) {
        // Selected style: colorOnPrimary text, with background and stroke from
        // Themer.IconCompatParcelizer().
        tagView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnPrimary))
        tagView.setTagBackgroundColor(Themer.IconCompatParcelizer())
        tagView.setTagStrokeColor(Themer.IconCompatParcelizer())
    }

    private fun headerFilterUnselected(tagView: TagView?) {
        // Unselected style: Text color, with colorTagBg used for both background and stroke.
        tagView!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.Text))
        tagView.setTagBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTagBg))
        tagView.setTagStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorTagBg))
    }

    fun showSearchTextIfNecessary() {
        if (!TextUtils.isEmpty(searchQuery)) {
            // submit=true runs onQueryTextSubmit. The view is then expanded and its focus cleared,
            // so the text shows without keeping the input focused.
            searchView!!.setQuery(searchQuery, true)
            searchView!!.isIconified = false
            searchView!!.clearFocus()
        }
    }

    fun addSearchViewListeners() {
        // Gaining focus sends an analytics event. Losing it with an empty query collapses the view
        // back to its icon.
        searchView!!.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                trackSearchEvent()
            } else if (TextUtils.isEmpty(searchQuery)) {
                searchView!!.onActionViewCollapsed()
            }
        }

        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // On submit, the query is stored and debounced, focus is cleared and the filter
                // item may reappear. Returning true marks the submit as handled.
                _reportUnexpectedChar.read(activity)
                searchQuery = query

                searchingQuery()

                searchView!!.clearFocus()
                showFilterMenuItem()

                return true
            }

            // Called on every text change. It is skipped when navView is null and, unlike submit,
            // never touches the filter menu item.
            override fun onQueryTextChange(newText: String): Boolean {
                if (navView == null) {
                    return true
                }

                searchQuery = newText
                searchingQuery()

                return true
            }
        })
    }

    private fun trackSearchEvent() {
        val eventTracker = AnalyticsTracker.getInstance()
        val searchEvent: _startNullToken = NavSearchEvent()
        // The event is sent only if AnalyticsTracker accepts it and do-not-track is off.
        if (AnalyticsTracker.isValid(searchEvent) && !AnalyticsTracker.isDoNotTrack) {
            eventTracker.dispatch(searchEvent)
        }
    }

    fun showFilterMenuItem() {
        // Shown only if it is hidden now and shouldAddFilterMenu() allows it.
        if (!filtersMenuItem.isVisible && shouldAddFilterMenu()) {
            filtersMenuItem.isVisible = true
        }
    }

    fun hideFilterMenuItemEventually() {
        // Hidden again only once the query is empty.
        if (filtersMenuItem.isVisible && searchQuery!!.isEmpty()) {
            filtersMenuItem.isVisible = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = this.inflateFragmentView(inflater, container, R.layout.fragment_list_nav)!!

        headerFiltersContainer = view.findViewById(R.id.header_filters_container)
        headerFilterLayout = view.findViewById(R.id.header_filter_layout)

        // The presenter must exist before the adapter and list views below are wired.
        this.navView = ListNavPresenter(this, this.navDoc, view)

        // Indexed decoration uses the grouped adapter with a FilterCache decoration and a visible,
        // themed fast scroller. Grouped is the same but hides the scroller. Every other type gets
        // FilterableListRecyclerAdapter with no decoration and a hidden scroller.
        when (this.navDoc.decorationType) {
            NavFragment.DecorationType.IndexedDecoration -> {
                this.navView.adapter = GroupedListRecyclerAdapter(this.navDoc)
                this.navView.filterCache = FilterCache(this.navView.adapter as getString<RecyclerView.ViewHolder>)
                this.navView.views.list.adapter = this.navView.adapter
                this.navView.views.list.addItemDecoration(this.navView.filterCache)
                this.navView.views.fastScroller.setRecyclerView(this.navView.views.list)
                this.navView.views.fastScroller.setHandleColor(Themer.IconCompatParcelizer().toInt())
                this.navView.views.fastScroller.setVisibility(View.VISIBLE)
            }
            NavFragment.DecorationType.GroupedDecoration -> {
                this.navView.adapter = GroupedListRecyclerAdapter(navDoc)
                this.navView.filterCache = FilterCache(this.navView.adapter as getString<RecyclerView.ViewHolder>)
                this.navView.views.list.adapter = this.navView.adapter
                this.navView.views.list.addItemDecoration(this.navView.filterCache)
                this.navView.views.fastScroller.setRecyclerView(this.navView.views.list)
                this.navView.views.fastScroller.setVisibility(View.GONE)
            }
            else -> {
                this.navView.adapter = FilterableListRecyclerAdapter(this.navDoc)
                this.navView.views.list.adapter = this.navView.adapter
                this.navView.views.fastScroller.setRecyclerView(this.navView.views.list)
                this.navView.views.fastScroller.setVisibility(View.GONE)
            }
        }

        this.navView.adapter.onItemClickListener = parseLongName(this.navView)
        // The adapter reports filter outcomes back to onFilteringFinished.
        this.navView.adapter.filteringFinishedListener = this

        this.navDoc.searchTemplate
        // The button clears the selected filters, then re-applies the same filters document.
        this.navView.buttonClickListener = View.OnClickListener {
            val filtersDoc = filtersDocument
            filtersDoc?.clearSelectedFilters()

            this.navView.hideEmptyViews()
            this.navView.applyFilters(filtersDocument)
        }

        // On the first view, the presenter's IconCompatParcelizer() runs and a new LiveData is
        // made. When rows survive from an earlier view, the existing loader is reloaded instead.
        if (baseRowInfos == null || baseRowInfos!!.size == 0) {
            this.navView.IconCompatParcelizer()
            listLiveData = createDsLiveData()
        } else {
            this.navDoc.sourceLoader?.reload()
        }

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed.
        listLiveData.observe(viewLifecycleOwner, sourceObserver)

        navView.AudioAttributesCompatParcelizer()

        this.navView.views.swipeRefresh.setOnRefreshListener {
            // Stop observing the previous data source before replacing it
            listLiveData.removeObserver(sourceObserver)
            listLiveData = createDsLiveData()
            listLiveData.observe(viewLifecycleOwner, sourceObserver)
        }

        return this.navView.rootView
    }

    /**
     * The source loader must be non-null. Null emissions are dropped. On an error the flow logs
     * it, stops the spinner, shows no content and ends, so only a refresh or a new LiveData loads
     * again.
     */
    private fun createDsLiveData(): LiveData<List<Map<String, Any?>>> {
        return navDoc.sourceLoader!!.load<List<Map<String, Any?>>>()
            .filterNotNull()
            .catch { error ->
                Timber.e(error)
                navView.views.swipeRefresh.isRefreshing = false
                navView.showNoContent()
            }
            .asLiveData()
    }

    override fun onDestroyView() {
        // The refresh listener is cleared before the base class tears the view down.
        navView.views.swipeRefresh.setOnRefreshListener(null)
        super.onDestroyView()
    }

    private fun initSearchQueryEventually() {
        val searchTerm = navDoc.searchTerm
        // The document's term is used only when no query exists yet. A restored "abc" is kept as
        // it is.
        if (searchTerm != null && searchQuery.isNullOrEmpty()) {
            searchQuery = navDoc.searchTerm
        }
    }

    private fun onDsLoadFinished() {
        val loaderView = navView.viewHolder()
        // The progress bar is hidden only when the presenter returns a view holder.
        loaderView?.progressBar?.visibility = View.GONE
    }

    private fun searchingQuery() {
        if (this.navView != null) {
            // Debounce the search: only the last query typed within 500 ms is posted
            val searchHandler: Handler = this.navView.searchHandler
            // For example, typing "a", "ab", "abc" within 500 ms leaves one pending message, whose
            // obj is "abc".
            searchHandler.removeMessages(0)
            searchHandler.sendMessageDelayed(searchHandler.obtainMessage(0, searchQuery), 500L)
        }
    }

    override fun getAppReloadReceiver(): BaseAppReloadReceiver {
        // The receiver forwards to onReloadTriggered, so both reload paths behave the same.
        return object : SimpleAppReloadReceiver() {
            public override fun onReloadTriggered() {
                this@ListNavFragment.onReloadTriggered()
            }
        }
    }

    override fun onReloadTriggered() {
        // Only the loader reloads. New data then arrives through the LiveData already observed.
        navDoc.sourceLoader?.reload()
    }

    override fun onFilteringFinished(filterResult: FilteringFinishedListener.FilterResult) {
        // Only NOTHING_MATCH_FILTERS changes the views; any other result leaves them as they are.
        if (filterResult === FilteringFinishedListener.FilterResult.NOTHING_MATCH_FILTERS) {
            navView.showNoResults()
        }
    }

    /**
     * Rows are appended, with the list created on demand. An empty batch changes nothing here.
     */
    private fun addListSourceItems(rows: List<BaseRowInfo>, firstLoading: Boolean) {
        if (rows.isEmpty()) return
        if (baseRowInfos == null) {
            baseRowInfos = ArrayList()
        }
        baseRowInfos!!.addAll(rows)
        addListSourceItemsInAdapter(rows, firstLoading)
    }

    /**
     * Rows reach the adapter before filter choices are built from them. notifyDataSetChanged then
     * redraws, and header filters are updated last, once data is present.
     */
    private fun addListSourceItemsInAdapter(rows: List<BaseRowInfo>, firstLoading: Boolean) {
        if (rows.isEmpty()) return
        val rowAdapter = navView.adapter
        rowAdapter.addAll(rows)
        loadAndBuildFiltersChoices(firstLoading,  rows)
        (rowAdapter).notifyDataSetChanged()
        navView.updateHeaderFilters()
    }

    companion object {
        private const val MAX_SEARCH_VIEW_WIDTH_DP = 200
        /**
         * Prefix for each header tag's accessibility text. For example, a tag named "Talks" is
         * described as "header filter Talks".
         */
        const val HEADER_FILTER_CONTENT_DESCRIPTION_PREFIX = "header filter "
    }

    fun setSearchView(searchView: SearchView?) {
        this.searchView = searchView
    }

    fun getFiltersMenuItem(): MenuItem? {
        return filtersMenuItem
    }

    fun setFiltersMenuItem(filtersMenuItem: MenuItem?) {
        this.filtersMenuItem = filtersMenuItem
    }

    fun setSearchQuery(searchQuery: String?) {
        this.searchQuery = searchQuery
    }

    override fun getRecyclerView(): RecyclerView {
        return navView.views.list
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-empty query is saved, which is why onCreate can read null back.
        if (!TextUtils.isEmpty(searchQuery)) {
            outState.putString("search_query", searchQuery)
        }
    }

    override fun providesOptionsMenu(): Boolean {
        return true
    }
}

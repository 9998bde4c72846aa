/*
 * Shows an agenda as a pager of day pages under a calendar strip, with a filter chip, a filters
 * menu item and a search view. The calendar and the filter categories load separately from the nav
 * document's data sources through SourceLoader. Once both are present, or the document has no
 * enabled filters source, loadDaysIfReady creates the pager adapter or tells the existing one that
 * the nav is ready. Disabled days get no page, and pagerOffset turns calendar day indices into
 * pager positions. Filter and search changes broadcast AGENDA_QUERY_UPDATE, and reload or
 * notification events restart the loads or are rebroadcast locally.
 */
package com.prirero.android.fragments.agenda

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.bosch.boschevent.R
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.prirero.android.adapters.AgendaViewPagerAdapter
import com.prirero.android.appreload.BaseAppReloadReceiver
import com.prirero.android.appreload.receivers.SimpleAppReloadReceiver
import com.prirero.android.fragments.NavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.Themer
import com.prirero.android.models.agenda.CalendarInfo
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.models.navdoc.AgendaNavDoc
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import o.AgendaFilterToken
import o.AgendaFiltersOpenEvent
import o.AnalyticsTracker
import o.ImageLoader
import o.JsonToken
import o._reportUnexpectedChar
import o.writeRaw
import timber.log.Timber

class AgendaNavFragment : NavFragment<AgendaNavDoc, AgendaNavView>(), AgendaProvider, AgendaCalendarView.Listener {

    /**
     * Calendar indices of the enabled days, in order, so pager position p shows calendar day
     * dayCalendarIndices[p]; onCalendarInfoLoaded rebuilds it from scratch and numberOfDays is its
     * size.
     */
    private var dayCalendarIndices: ArrayList<Int> = arrayListOf()

    /**
     * Stays null until the calendar source delivers a calendar with at least one day, or until
     * onCreate restores it from saved state.
     */
    private var calendarInfo: CalendarInfo? = null
    /**
     * Null means the filters are not loaded yet; updateViews and loadDaysIfReady use that null to
     * decide whether to start a load or to wait.
     */
    private var filterCategories: ArrayList<FilterCategory>? = null
    /**
     * Created once by initPager and then kept, so the fast path in updateViews is taken only after
     * a pager has been built.
     */
    private var pagerAdapter: AgendaViewPagerAdapter? = null
    /**
     * pagerOffset[i] is the number of disabled days at or before calendar index i, and i minus
     * that value is the pager position; onCalendarInfoLoaded must fill it before initPager or
     * onDayPicked read it.
     */
    private lateinit var pagerOffset: IntArray
    private var searchText: String? = null
    private var screenOrientation: Int = 0
    /**
     * Set to the current time each time narrowResults broadcasts a query change, and handed out
     * through getLastNarrowingTimestamp.
     */
    private var dayLastNarrowingTimestamp = 0L

    fun getFilterCategories(): ArrayList<FilterCategory>? {
        return filterCategories
    }

    fun setFilterCategories(filterCategories: ArrayList<FilterCategory>?) {
        this.filterCategories = filterCategories
    }

    fun getDayCalendarIndices(): ArrayList<Int> {
        return dayCalendarIndices
    }

    fun setDayCalendarIndices(dayCalendarIndices: ArrayList<Int>) {
        this.dayCalendarIndices = dayCalendarIndices
    }

    fun getDayLastNarrowingTimestamp(): Long {
        return dayLastNarrowingTimestamp
    }

    fun setDayLastNarrowingTimestamp(dayLastNarrowingTimestamp: Long) {
        this.dayLastNarrowingTimestamp = dayLastNarrowingTimestamp
    }

    /**
     * Restores the last query and calendar, so a recreated view can rebuild the calendar strip
     * without waiting for the calendar source.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            searchText = savedInstanceState.getString(STATE_SEARCH_QUERY)
            @Suppress("DEPRECATION") calendarInfo = savedInstanceState.getSerializable(KEY_CALENDAR_INFO) as CalendarInfo?
        }
    }

    /**
     * The subscription to filter results is set up before updateViews, so a list written back by
     * the filter screen is seen while the view is rebuilt.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateFragmentView(inflater, container, R.layout.layout_nav_agenda)
        navView = AgendaNavView(this@AgendaNavFragment, navDoc, view)
        subscribeToFilters()
        updateViews()
        toolbar?.let { Themer.AudioAttributesCompatParcelizer(it) }

        return navView?.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (navDoc != null) {
            setTitle(trHelper.translate(navDoc!!.title))
        }
    }

    /**
     * Clears the pull-to-refresh listener so it can no longer call onReloadTriggered on a view
     * that is being destroyed.
     */
    override fun onDestroyView() {
        navView?.binding?.pullToRefresh?.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun getAgendaNavDoc(): AgendaNavDoc {
        return navDoc
    }

    override fun getFilters(): List<Map<String, Any>>? {
        return getSelectedFilterOptionsForNavDoc()
    }

    override fun getSearchText(): String? {
        return searchText
    }

    /**
     * Picks noResults when any filter option is selected or the search text is non-empty, and
     * noContent otherwise; for example, two selected options and no search text give noResults.
     */
    override val emptyStateData: AgendaNavDoc.EmptyStateData
        get() {
            // This counts as filtering when at least one option is selected.
            val isFilteringApplied = getNumberOfSelectedFilters() > 0
            val hasSearchTermApplied = searchText != null && searchText !!.isNotEmpty()
            val shouldDisplayNoResults = isFilteringApplied || hasSearchTermApplied

            return if (shouldDisplayNoResults) {
                navDoc!!.noResults
            } else {
                navDoc!!.noContent
            }
        }

    override fun getLastNarrowingTimestamp(): Long {
        return dayLastNarrowingTimestamp
    }

    override val numberOfDays: Int
        get() = dayCalendarIndices.size

    override fun getCalendarIndices(): ArrayList<Int> {
        return dayCalendarIndices
    }

    /**
     * Observes the "FiltersCategory" entry in this destination's saved state for the lifetime of
     * the view. Each new list replaces filterCategories, updates the cached count, broadcasts the
     * narrowed query and refreshes the views.
     */
    private fun subscribeToFilters() {
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ArrayList<FilterCategory>>("FiltersCategory")
            ?.observe(viewLifecycleOwner) { filters : ArrayList<FilterCategory> ->
                setFilterCategories(filters)
                // The cached count must be updated before updateViews, because updateFilterChip
                // reads the cached value and not a fresh count.
                numberOfSelectedFilters = getNumberOfSelectedFilters()
                narrowResults()
                updateViews()
            }
    }

    /**
     * The fast path runs when the calendar, the pager and the filters (or a document without a
     * filters source) already exist, such as on return to this fragment. It rebuilds the strip
     * with loadedFromDs false and reattaches the pager without loading anything.
     */
    private fun updateViews() {
        if (calendarInfo != null && (filterCategories != null || navDoc!!.filtersDs == null) && pagerAdapter != null) {
            onCalendarInfoLoaded(false)
            initPager()
        } else {
            // On the slow path each missing piece is loaded. A calendar that is already present is
            // passed on with true, so loadDaysIfReady still runs, while filters that are already
            // present are passed on with false and do nothing further.
            navView?.showSkeleton()

            if (calendarInfo == null) {
                loadCalendarFromDs()
            } else {
                onCalendarInfoLoaded(true)
            }

            if (filterCategories == null) {
                loadFiltersFromDs(null)
            } else {
                onFiltersLoaded(false, null)
            }
        }
        // These last steps run on both paths, so the search term, the refresh listener and the
        // chip are set whenever the view is rebuilt.
        restoreSearchTextEventually()
        navView?.binding?.pullToRefresh?.setOnRefreshListener {
            onReloadTriggered()
        }

        updateFilterChip()
    }

    /** The selected options per category, as the day requests send them: [{id, values}]. */
    private fun getSelectedFilterOptionsForNavDoc(): List<Map<String, Any>>? =
        filterCategories?.filter { it.isSelected }?.map { category ->
            mapOf("id" to (category.id ?: ""), "values" to category.options.filter { it.isSelected }.map { it.value })
        }

    /**
     * Cached count of selected options; only the filter observer updates it, and the chip and the
     * filters menu icon read it.
     */
    private var numberOfSelectedFilters = 0
    /**
     * Counts selected options across all categories, not selected categories: two categories with
     * 2 and 1 selected options give 3. Returns 0 before the filters load.
     */
    private fun getNumberOfSelectedFilters(): Int {
        val filterCategories = this.filterCategories ?: return 0

        val flattenFilterOptions = filterCategories.flatMap { it.options }
        return flattenFilterOptions.filter { it.isSelected }.size
    }

    override fun onStart() {
        super.onStart()
        // Tag the agenda view
        requireView().tag = WITH_PAGER_TAG
        // Store the current screen orientation
        screenOrientation = resources.configuration.orientation
    }

    /**
     * Falls back to the nav document's own search term when no query was restored, so a preset
     * term is used for the day requests and shown in the search view.
     */
    private fun restoreSearchTextEventually() {
        if (searchText.isNullOrEmpty()) {
            searchText = navDoc!!.searchTerm
        }
    }

    /**
     * Opens the pager on the selected calendar day. With days [enabled, disabled, enabled] and
     * selectedDay 2, pagerOffset[2] is 1, so the pager starts on page 1. Page changes map back
     * through dayCalendarIndices to update the strip and calendarInfo.selectedDay.
     */
    private fun initPager() {
        if (pagerAdapter == null) {
            pagerAdapter = AgendaViewPagerAdapter(childFragmentManager, this@AgendaNavFragment)
        }

        navView?.binding?.rvPager?.adapter = pagerAdapter
        navView?.binding?.rvPager?.currentItem = calendarInfo !!.selectedDay - pagerOffset[calendarInfo !!.selectedDay]
        navView?.binding?.rvPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { // Do nothing.
            }

            override fun onPageSelected(position: Int) {
                navView?.binding?.viewPagerCalendarLayout?.let {
                    val selectedDayIndex = getDayCalendarIndices()[position]
                    it.updateSelectedDay(selectedDayIndex)
                }

                calendarInfo !!.selectedDay = getDayCalendarIndices()[position]
            }

            override fun onPageScrollStateChanged(state: Int) { // Do nothing.
            }
        })
        // The pager does not save its own state; the selected day comes back through
        // calendarInfo.selectedDay instead.
        navView?.binding?.rvPager?.isSaveEnabled = false
    }

    /**
     * Keeps each non-null calendar from the source that has a non-empty day list, and errors are
     * swallowed by catch. A failed or empty load therefore leaves the previous calendarInfo and
     * the skeleton as they are.
     */
    private fun loadCalendarFromDs() {
        navDoc?.let {
            val loader = SourceLoader.forDataSource(it.calendarDs, it.id)

            loader.load<CalendarInfo>()
                .filterNotNull()
                .catch { }
                .asLiveData()
                .observe(viewLifecycleOwner) { calendarInfo: CalendarInfo ->
                    if (calendarInfo.days != null && calendarInfo.days.isNotEmpty()) {
                        this.calendarInfo = calendarInfo

                        onCalendarInfoLoaded(true)
                    }
                }
        }
    }

    /**
     * Fills dayCalendarIndices and pagerOffset in one pass. Days [on, off, on, off] give indices
     * [0, 2] and offsets [0, 1, 1, 2]. Needs calendarInfo and its day list to be non-null.
     */
    private fun onCalendarInfoLoaded(loadedFromDs: Boolean) {
        pagerOffset = IntArray(calendarInfo !!.days !!.size)
        // Populate dayCalendarIndices and calculate pagerOffset.
        dayCalendarIndices = ArrayList()
        var disabledDays = 0
        for (i in 0 until calendarInfo !!.days !!.size) {
            if (! calendarInfo !!.days !![i].isEnabled) {
                disabledDays++ // Disabled day encountered.
            } else {
                dayCalendarIndices.add(i)
            }
            pagerOffset[i] = disabledDays
        }

        // If all the days from the calendar are disabled, stop this method and display the empty state.
        if (disabledDays == calendarInfo !!.days !!.size) {
            navView?.binding?.viewPagerCalendarLayout?.visibility = View.GONE
            navView?.let {
                val emptyStateData = emptyStateData

                if (emptyStateData.icon != null) {
                    // Icon paths that contain "://" or start with '/' are used as they are; any
                    // other path is appended to the active event's node URL. Any exception, such
                    // as index 0 of an empty icon string, is logged and ends the method before the
                    // label is set.
                    val imageUrl = try {
                        if (emptyStateData.icon.contains("://") || emptyStateData.icon[0] == '/') {
                            emptyStateData.icon
                        } else {
                            val event = JsonToken.RatingCompat().activeEvent
                            event.nodeUrl + "/" + emptyStateData.icon
                        }
                    } catch (e: Exception) {
                        Timber.w(e)
                        return
                    }

                    it.binding.imageViewEmptyState.visibility = View.VISIBLE
                    ImageLoader.load(imageUrl, it.binding.imageViewEmptyState, null)
                } else {
                    it.binding.imageViewEmptyState.visibility = View.GONE
                }

                // A non-empty label is translated and shown. On every route through this block the
                // method returns without loading days, because the returns inside the inline let
                // leave onCalendarInfoLoaded itself.
                if (emptyStateData.label != null && emptyStateData.label.isNotEmpty()) {
                    it.binding.textViewEmptyStateDescription.visibility = View.VISIBLE
                    it.binding.textViewEmptyStateDescription.text = JsonToken.MediaDescriptionCompat().translate(emptyStateData.label)
                    return
                }

                it.binding.textViewEmptyStateDescription.visibility = View.GONE
            }

            return
        }
        // Reached only when at least one day is enabled, so the skeleton and the empty-state views
        // are hidden.
        navView?.navBinding?.skeletonView?.visibility = View.GONE
        navView?.binding?.imageViewEmptyState?.visibility = View.GONE
        navView?.binding?.textViewEmptyStateDescription?.visibility = View.GONE

        // If the calendar has only one day, don't show the calendar.
        if (calendarInfo !!.days !!.size == 1) {
            navView?.binding?.viewPagerCalendarLayout?.visibility = View.GONE
        } else {
            navView?.binding?.viewPagerCalendarLayout?.visibility = View.VISIBLE
            navView?.binding?.viewPagerCalendarLayout?.setDays(calendarInfo !!.days)
            navView?.binding?.viewPagerCalendarLayout?.setListener(this)
        }
        // Posted so the selection is applied after the calendar layout has handled the days it was
        // just given.
        navView?.binding?.viewPagerCalendarLayout?.post {
            navView?.binding?.viewPagerCalendarLayout?.let {
                val selectedDayIndex = calendarInfo !!.selectedDay
                it.updateSelectedDay(selectedDayIndex)
            }
        }
        // Only the slow path goes on to load day pages; the fast path in updateViews calls
        // initPager itself.
        if (loadedFromDs) {
            loadDaysIfReady()
        }
    }

    /**
     * Gate for starting the pager. It needs a calendar with days, at least one enabled day, and
     * loaded filters unless the filters source is missing or disabled. Both load completions call
     * it, so whichever finishes last starts the pager.
     */
    private fun loadDaysIfReady() {
        if (calendarInfo == null || calendarInfo !!.days == null) {
            return // Calendar content not loaded yet.
        }
        if (calendarInfo !!.days !!.isEmpty()) {
            return // The agenda is empty because there are no days.
        }
        if (dayCalendarIndices.isEmpty()) {
            return // All days are disabled, so the empty state stays.
        }

        if (filterCategories == null) {
            val filtersDs = navDoc!!.filtersDs
            if (filtersDs != null && filtersDs.isEnabled) {
                return // Filters can be loaded but have not been loaded yet.
            }
        }

        // The first time through, the pager is built; after a reload, the existing adapter is told
        // through onNavReady instead.
        if (pagerAdapter == null) {
            // The pager adapter is not created yet. Call pager init.
            initPager()
        } else {
            pagerAdapter !!.onNavReady()
        }
    }

    /**
     * Takes only the first list the filters source emits, inside lifecycleScope. A null result
     * leaves filterCategories unchanged and skips afterLoad, so the filter screen is not opened.
     */
    private fun loadFiltersFromDs(afterLoad: (() -> Unit)?) {
        // An agenda without a filters source loads its days without filters (loadDaysIfReady).
        val filtersDs = navDoc!!.filtersDs ?: return
        lifecycleScope.launch {
            val loader = SourceLoader.forDataSource(filtersDs, navDoc!!.id)

            val filters : List<FilterCategory>? = loader.load<List<FilterCategory>>().firstOrNull()

            filters?.let { filtersLoaded ->
                setFilterCategories(ArrayList(filtersLoaded))
                onFiltersLoaded(true, afterLoad)
            }
        }
    }

    /**
     * afterLoad runs after loadDaysIfReady; the filters menu uses it to open the filter screen
     * once the categories exist.
     */
    private fun onFiltersLoaded(loadedFromDs: Boolean, afterLoad: (() -> Unit)?) {
        if (loadedFromDs) {
            loadDaysIfReady()
        }
        if (afterLoad != null) {
            afterLoad()
        }
    }

    /**
     * Does nothing before a pager exists. Otherwise it records the time and sends
     * AGENDA_QUERY_UPDATE, so that receivers can query again with the values from getFilters and
     * getSearchText.
     */
    private fun narrowResults() {
        if (pagerAdapter == null) {
            return  // There is no agenda view. No narrowing required.
        }
        dayLastNarrowingTimestamp = System.currentTimeMillis()
        val intent = Intent(AGENDA_QUERY_UPDATE)
        JsonToken.AudioAttributesImplBaseParcelizer().sendBroadcast(intent)
    }

    private var filtersMenuItem: MenuItem? = null
    private var searchItem: MenuItem? = null
    private var searchView: SearchView? = null

    /**
     * A single listener instance is reused on every chip update.
     */
    private val chipClickListener = View.OnClickListener {
        showFiltersFragment()
    }

    /**
     * Shows the chip only while the cached count is above zero. Exactly 1 uses the
     * single_selected_filter key and any higher count uses the multiple one; for example, 3
     * selected options produce the multiple-key text with 3.
     */
    private fun updateFilterChip() {
        navView?.let { navView ->
            val numberOfSelectedFilters = numberOfSelectedFilters
            val chipClickListener = chipClickListener

            when {
                numberOfSelectedFilters > 0 -> {
                    navView.binding.chipSelectedFilters.apply {
                        visibility = View.VISIBLE
                        setOnClickListener(chipClickListener)
                    }
                    when (numberOfSelectedFilters) {
                        1 -> navView.binding.chipSelectedFilters.text = JsonToken.MediaDescriptionCompat().translate("agenda_nav.filters.single_selected_filter", numberOfSelectedFilters)
                        else -> navView.binding.chipSelectedFilters.text = JsonToken.MediaDescriptionCompat().translate("agenda_nav.filters.multiple_selected_filter", numberOfSelectedFilters)
                    }
                }
                else -> {
                    navView.binding.chipSelectedFilters.apply {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    fun isFilterChipVisible() : Boolean =
        navView?.binding?.chipSelectedFilters?.visibility == View.VISIBLE

    /**
     * The categories go out under the same "FiltersCategory" key that subscribeToFilters observes
     * in this destination's saved state.
     */
    private fun showFiltersFragment() {
        val extras = Bundle().apply {
            putSerializable("FiltersCategory", filterCategories)
            putString("FiltersListId", navDoc!!.listId)
        }

        NavHostFragment.findNavController(this).navigate(R.id.to_fragment_agenda_filter, extras, null, null)
        trackAgendaFiltersOpen()
    }

    private fun trackAgendaFiltersOpen() {
        val listId = navDoc!!.listId
        val filtersOpenEvent = AgendaFiltersOpenEvent(listId)

        AnalyticsTracker.getInstance().track(filtersOpenEvent)
    }

    /**
     * True only when the nav document has a filters source and that source is enabled.
     */
    private val isFilterable: Boolean
        get() = navDoc != null && (navDoc as AgendaNavDoc).filtersDs != null && (navDoc as AgendaNavDoc).filtersDs.isEnabled

    /**
     * When the list is filterable, tapping the filter item loads the filters first if needed and
     * then opens the filter screen; otherwise the item is hidden. Returning false leaves the click
     * unconsumed. The search item is set up only if the menu has one.
     */
    override fun setNavMenu() {
        val menu = inflateMenu(R.menu.menu_agenda) ?: return

        menu.findItem(R.id.menu_filtering_trigger).also { filtersMenuIcon ->
            filtersMenuItem = filtersMenuIcon
            if (isFilterable) {
                filtersMenuIcon.setOnMenuItemClickListener {
                    if (getFilterCategories() == null) {
                        loadFiltersFromDs { showFiltersFragment() }
                    } else {
                        showFiltersFragment()
                    }
                    false
                }
                updateFiltersMenuIconStatus()
                Themer.IconCompatParcelizer(filtersMenuIcon, ContrastModeColor.Primary)
            } else {
                filtersMenuIcon.isVisible = false
            }
        }
        val searchItem = menu.findItem(R.id.menu_search) ?: return
        this.searchItem = searchItem
        searchItem.title = trHelper.translate("general.search")

        initSearchView()
    }

    /**
     * Uses the cached count and needs filtersMenuItem, which setNavMenu sets before calling this.
     */
    private fun updateFiltersMenuIconStatus() {
        filtersMenuItem!!.apply {
            when {
                numberOfSelectedFilters > 0 -> setIcon(R.drawable.ic_filter_selected)
                else -> setIcon(R.drawable.ic_filter_unselected)
            }
        }
    }

    /**
     * Opening the search hides the filter item, and closing shows it again if the list is
     * filterable. Submitting stores the query and narrows the results. A restored non-empty query
     * is put back into the expanded view without being submitted, and it is tracked.
     */
    fun initSearchView() {
        searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        Themer.read(searchView as SearchView, ContrastModeColor.Primary)

        searchView?.let {
            it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_FILTER
            it.imeOptions = it.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
            it.setOnSearchClickListener {
                hideFilterMenuItem()
            }

            it.setOnCloseListener {
                if (isFilterable) {
                    showFilterMenuItem()
                }
                _reportUnexpectedChar.RemoteActionCompatParcelizer(writeRaw.read, searchView)
                false
            }

            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    _reportUnexpectedChar.read(activity)
                    searchText = query
                    narrowResults()
                    searchView!!.clearFocus()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Only a change from a non-empty query to empty text narrows, 20 ms later on
                    // the main thread; other typing waits for a submit.
                    if (newText.isEmpty() && searchText != null && searchText !!.isNotEmpty()) {
                        searchText = newText
                        // Request to clear search.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ narrowResults() }, 20)
                    }

                    return false
                }
            })
            if (! TextUtils.isEmpty(searchText)) {
                it.setQuery(searchText, false)
                it.isIconified = false
                it.clearFocus()
                trackSearchEvent()
            }
            _reportUnexpectedChar.read(activity)
        }
    }

    /**
     * Skipped until the filters have loaded. It tracks the list id, the search text and a
     * pretty-printed JSON array holding the label and value of each selected option; JSON errors
     * are logged and nothing is tracked.
     */
    private fun trackSearchEvent() {
        if (filterCategories == null || navDoc == null) { return }

        val mapper = ObjectMapper()
        val writer = mapper.writer().withDefaultPrettyPrinter()

        try {
            val selectedFilters = ArrayList<Pair<String, String>>()
            filterCategories !!.flatMap { it.options !! }
                .filter { it.isSelected }
                .forEach {
                    selectedFilters.add(Pair(it.label, it.value))
                }
            val filtersAsString = writer.writeValueAsString(selectedFilters)

            AnalyticsTracker.getInstance().track(
                AgendaFilterToken(
                    navDoc!!.listId, searchText !!, filtersAsString
                )
            )
        } catch (e: JsonProcessingException) {
            Timber.e(e)
        }
    }

    fun hideFilterMenuItem() {
        if (filtersMenuItem != null) {
            filtersMenuItem !!.isVisible = false
        }
    }

    fun showFilterMenuItem() {
        if (filtersMenuItem != null) {
            filtersMenuItem !!.isVisible = true
        }
    }

    /**
     * The query is saved only when it is non-empty, while the calendar is always saved, even when
     * it is null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (! TextUtils.isEmpty(searchText)) {
            outState.putString(STATE_SEARCH_QUERY, searchText)
        }
        outState.putSerializable(KEY_CALENDAR_INFO, calendarInfo)
    }

    /**
     * Document changes and notify events restart both loads; notification data is split into
     * single rows for onNotificationData.
     */
    override fun getAppReloadReceiver() : BaseAppReloadReceiver {
        return object : SimpleAppReloadReceiver() {
            override fun onDocumentChanged(changedDocs: List<HashMap<String, Any>>) {
                onReloadTriggered()
            }

            override fun onNotify() {
                onReloadTriggered()
            }

            override fun onNotificationData(notificationsData: Map<String, ArrayList<HashMap<String, Any>>?>) {
                notificationsData.forEach { (notificationId, notificationDataList) ->
                    notificationDataList?.forEach {
                        onNotificationData(notificationId, it)
                    }
                }
            }
        }
    }

    /**
     * Rebroadcasts each notification row locally under "data": RELOAD_ON_UPDATE as
     * AGENDA_DAY_UPDATE and RELOAD_ON_RELOAD_SLOT as AGENDA_SLOT_RELOAD. Any other id is ignored.
     */
    private fun onNotificationData(notificationId: String, notificationData: HashMap<String, Any>) {
        val context = writeRaw.read
        // Send a specific local broadcast if at least one row within the agenda has been updated.
        if (notificationId == RELOAD_ON_UPDATE) {
            val rowsUpdatedIntent = Intent(AGENDA_DAY_UPDATE).apply {
                putExtra("data", notificationData)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(rowsUpdatedIntent)
        } else if (notificationId == RELOAD_ON_RELOAD_SLOT) {
            val slotUpdatedIntent = Intent(AGENDA_SLOT_RELOAD).apply {
                putExtra("data", notificationData)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(slotUpdatedIntent)
        }
    }

    /**
     * Starts both loads and stops the refresh spinner at once, without waiting for either load to
     * finish.
     */
    override fun onReloadTriggered() {
        loadCalendarFromDs()
        loadFiltersFromDs(null)
        navView?.binding?.pullToRefresh?.isRefreshing = false
    }

    /**
     * position is a calendar day index, and the pager moves to that index minus the disabled days
     * before it; for example, day 3 with pagerOffset[3] equal to 1 goes to page 1 + 1 = page 2.
     */
    override fun onDayPicked(position: Int) {
        navView?.binding?.rvPager?.setCurrentItem(position - pagerOffset[position], true)
        calendarInfo !!.selectedDay = position
    }

    /**
     * Returns the pagination info of calendar day position. It returns an empty map when no
     * calendar is loaded, when position is negative, or when the day has no info.
     */
    override fun getFirstPage(position: Int): Map<String, Any> {
        return calendarInfo?.takeIf { position >= 0 }?.days?.get(position)?.paginationInfo ?: emptyMap()
    }

    override fun providesOptionsMenu(): Boolean {
        return true
    }

    companion object {

        private const val KEY_CALENDAR_INFO = "calendar_info"
        const val KEY_PAGINATION: String = "page"
        const val KEY_FILTERS = "filters"
        const val KEY_SEARCH = "search"

        private const val STATE_SEARCH_QUERY = "search_query"
        /**
         * Local broadcast actions for query changes, slot reloads and row updates.
         */
        const val AGENDA_QUERY_UPDATE = "queryUpdated"
        const val AGENDA_SLOT_RELOAD = "slotUpdated"
        const val AGENDA_DAY_UPDATE = "rowsUpdated"
        const val WITH_PAGER_TAG = "with_pager"

        /**
         * Notification ids that onNotificationData matches.
         */
        const val RELOAD_ON_UPDATE = "rows:update"
        const val RELOAD_ON_RELOAD_SLOT = "agenda:reload-slot"
    }
}

/*
 * Shows blocks from a data source in a RecyclerView, with search, pull-to-refresh, endless paging
 * and in-place changes pushed by app notifications. Three lists work together: blocks holds the
 * unfiltered result, searchBlocks holds the search result, and adapterCollection is the one list
 * the adapter renders, refilled from one of the other two depending on whether searchQuery is
 * non-empty. loadBlocks fetches through a SourceLoader and hands results to dsObserver, which
 * updates the lists and then calls onDsResult to clear the busy flag and the spinner. Search,
 * reloads and notifications all write search, page and reload_with_params entries into navDoc's
 * dataSource params before loading, so that map is the shared request state. onCreateView
 * registers a local broadcast receiver, and onDestroyView unregisters it and drops the view
 * references.
 */
package com.prirero.android.fragments

import android.animation.Animator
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
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.material.appbar.AppBarLayout
import com.prirero.android.adapters.decoration.CardMarginDecoration
import com.prirero.android.adapters.decoration.DividerDecoration
import com.prirero.android.adapters.decoration.StickyHeaderDecoration
import com.prirero.android.adapters.recyclerviews.BlocksListRecyclerAdapter
import com.prirero.android.adapters.recyclerviews.EndlessScroll
import com.prirero.android.adapters.recyclerviews.EndlessScrollListener
import com.prirero.android.appreload.BaseAppReloadReceiver
import com.prirero.android.dialogs.NoInternetDialog
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.Themer
import com.prirero.android.models.block.BlockInfo
import com.prirero.android.models.ds.SourceLoader
import com.prirero.android.models.navdoc.BlocksListNavDoc
import com.prirero.android.utils.ObjectMapperFactory
import o.AnalyticsTracker
import o.BlocksListNavBinder
import o.BlocksListScrollListener
import o.NavSearchEvent
import o.NetworkUtils
import o._reportUnexpectedChar
import o._startNullToken
import o.writeRaw
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The EndlessScroll overrides isBusy and loadMore are the paging hooks; isBusy stays true from the
 * start of any load until onDsResult runs with a view present.
 */
class BlocksListNavFragment : ScrollableNavFragment<BlocksListNavDoc, BlocksListNavBinder>(), EndlessScroll {
    /**
     * Created once per fragment instance and reused when the view is recreated; it renders
     * adapterCollection, not blocks or searchBlocks directly.
     */
    private lateinit var adapter: BlocksListRecyclerAdapter
    /**
     * Survives view recreation, because onCreateView only creates it while it is uninitialized.
     */
    private lateinit var blocks: MutableList<BlockInfo<out Any?, out Any?>>
    private lateinit var searchBlocks: MutableList<BlockInfo<out Any?, out Any?>>
    /**
     * Blocks announced by NEW_CONTENT notifications; null until the first one arrives, appended to
     * by each later one and cleared on every reload, but never inserted into the list.
     */
    private var newBlocks: ArrayList<BlockInfo<out Any?, out Any?>>? = null
    /**
     * The same list instance stays with the adapter for its whole life; every update clears and
     * refills it in place instead of replacing it.
     */
    private val adapterCollection = arrayListOf<BlockInfo<out Any?, out Any?>>()
    /**
     * The page param found when the view is first created; onReloadTriggered writes it back so a
     * reload starts from that page rather than from the last page loadMore requested.
     */
    private var initialPaginationInfo: Any? = null
    /**
     * Created lazily by loadBlocks and kept, so cached reloads reuse the same loader.
     */
    private var sourceLoader: SourceLoader? = null
    private var dsLiveData: LiveData<List<BlockInfo<out Any?, out Any?>>>? = null
    /**
     * Set by tapping the new-content button so that the next dsObserver result scrolls to the top;
     * onDsResult resets it.
     */
    private var isNewContent = false
    /**
     * False only while the app bar is fully collapsed; it is restored onto the new app bar when
     * the view is rebuilt.
     */
    private var headerExpanded: Boolean = false
    /**
     * Set by a RELOAD_WITH notification; nothing clears it, so once set it is written into params
     * on every later reload.
     */
    private var reloadWithParams: Any? = null
    private val scrollListener = EndlessScrollListener()
    /**
     * Milliseconds after which refreshPage calls onDsResult even if no result has arrived yet.
     */
    private val maxRefreshTime = 5000L
    private var isBusy = false
    /**
     * Updated on every keystroke by onQueryTextChange, not only on submit; null or empty means the
     * unfiltered list is shown.
     */
    private var searchQuery: String? = null
    private var searchMenuItem: MenuItem? = null
    private var searchView: SearchView? = null

    /**
     * A recreated fragment takes the query from saved state, falling back to navDoc's searchTerm
     * only on a fresh start; the key is saved only for non-empty queries, so a recreated fragment
     * without one gets null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchQuery = if (savedInstanceState != null) {
            savedInstanceState.getString("search_query")
        } else {
            navDoc!!.searchTerm
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered on every view creation and paired with the unregister in onDestroyView.
        LocalBroadcastManager.getInstance(writeRaw.read)
                .registerReceiver(updateAdapterReceiver, IntentFilter("BlocksListRecyclerAdapter#UpdateAdapter"))
        inflateFragmentView(inflater, container, R.layout.fragment_blocks_list).apply {
            navView = BlocksListNavBinder(this@BlocksListNavFragment, navDoc!!, this)

            // Create the block lists if they don't exist yet
            if (!::searchBlocks.isInitialized) searchBlocks = mutableListOf()
            // On first creation the page param present now becomes the start page; on recreation
            // the lists keep their data and only the app bar expansion is restored.
            if (!::blocks.isInitialized) {
                blocks = mutableListOf()
                if (navDoc!!.dataSource.params != null && navDoc!!.dataSource.params[KEY_PAGE] != null) {
                    initialPaginationInfo = navDoc!!.dataSource.params[KEY_PAGE]
                }
            } else {
                navView?.holder?.appBar?.setExpanded(headerExpanded)
            }

            // First creation seeds adapterCollection from the still-empty blocks and loads without
            // cache; on recreation loadBlocks uses cache=true, which with an existing LiveData and
            // no query only asks the loader to reload.
            if (!::adapter.isInitialized) {
                adapterCollection.clear()
                adapterCollection.addAll(blocks)
                adapter = BlocksListRecyclerAdapter(adapterCollection, navThemeDirectives)
                loadBlocks(false)
            } else {
                loadBlocks()
            }

            // Try to bind if not already bound
            dsLiveData?.observe(viewLifecycleOwner, dsObserver)

            navView?.run {
                holder!!.recyclerView?.adapter = adapter
                holder!!.recyclerView?.addOnScrollListener(BlocksListScrollListener(this, adapter))
                holder!!.recyclerView?.addItemDecoration(StickyHeaderDecoration(adapter))
                holder!!.recyclerView?.addItemDecoration(CardMarginDecoration(adapter))
                if (navDoc.listDivider != null) holder!!.recyclerView?.addItemDecoration(DividerDecoration(adapter, navDoc.listDivider))
                // With a totalScrollRange of 200, an offset of -200 means fully collapsed and
                // gives false, while any other offset, such as 0 or -150, gives true.
                onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    headerExpanded = abs(verticalOffset) != appBarLayout.totalScrollRange
                }.also {
                    holder!!.appBar?.addOnOffsetChangedListener(it)
                }
                bindComposeButton()
            }
            // Reapply endless scroll listener when Fragment view gets recreated
            scrollListener.attachTo(navView!!.holder!!.recyclerView)
        }
        return navView?.rootView
    }

    /**
     * Marks the fragment busy and shows the spinner; the result comes back asynchronously through
     * dsObserver, or through onDsResult if the flow fails. Without a view it returns at once,
     * because observing needs viewLifecycleOwner.
     */
    private fun loadBlocks(cache: Boolean = true) {
        if (navView == null) return

        isBusy = true
        navView?.holder?.swipeRefresh?.isRefreshing = true

        // The search param is set or removed before the loader runs, so the request always matches
        // the current query.
        val hasSearchQuery = searchQuery.isNullOrEmpty().not()
        if (hasSearchQuery) navDoc!!.dataSource.params[KEY_SEARCH] = searchQuery!!
        else navDoc!!.dataSource.params.remove(KEY_SEARCH)

        sourceLoader = sourceLoader ?: SourceLoader.forDataSource(navDoc!!.dataSource, navDoc!!.id)

        // Fast path: with an existing LiveData, no query and cache allowed, no new LiveData is
        // built and the already observed dsLiveData carries any result.
        if (dsLiveData != null && !hasSearchQuery && cache) {
            sourceLoader!!.reload(cache)
            return
        }

        // Otherwise a new flow is built: errors end the busy state through onDsResult, null
        // emissions are dropped and blocks without a blockType are removed, so [a, b without type,
        // c] becomes [a, c].
        sourceLoader!!.load<List<BlockInfo<out Any?, out Any?>>>()
            .catch { onDsResult() }.filterNotNull().map { list -> list.filter { it.blockType != null } }
            .asLiveData()
            .also {
                it.observe(viewLifecycleOwner, dsObserver)
                dsLiveData = it
            }
    }

    /**
     * Stores the query where loadBlocks and dsObserver read it; with a non-empty query loadBlocks
     * always skips the cached fast path and builds a new flow.
     */
    private fun search(searchQuery: String?) {
        this.searchQuery = searchQuery
        navView?.run {
            layoutManager.findFirstCompletelyVisibleItemPositions(spanIndices)
        }
        loadBlocks()
    }

    /**
     * The query at the moment a result arrives decides which list receives it, not the query at
     * the moment the request was made.
     */
    private val dsObserver = Observer<List<BlockInfo<out Any?, out Any?>>> {
        val hasSearchQuery = searchQuery.isNullOrEmpty().not()
        when {
            hasSearchQuery -> {
                searchBlocks.clear()
                searchBlocks.addAll(it)
            }
            else -> {
                blocks.clear()
                blocks.addAll(it)
            }
        }

        // The shown list is replaced as a whole, so a full data-set change is signalled rather
        // than item ranges.
        adapterCollection.clear()
        adapterCollection.addAll(if (hasSearchQuery) searchBlocks else blocks)
        adapter.notifyDataSetChanged()

        if (hasSearchQuery || isNewContent) {
            navView?.holder?.run {
                recyclerView?.smoothScrollToPosition(0)
            }
        }
        onDsResult()
    }

    /**
     * The filter item is always hidden, and the search item is hidden unless navDoc is searchable.
     * If the search item is missing, the non-local return inside apply leaves the method before
     * Themer and super.setNavMenu run.
     */
    override fun setNavMenu() {
        inflateMenu(R.menu.nav_menu_list_blocks)?.apply {
            hideFiltersMenu(this)
            val isSearchable = navDoc != null && navDoc!!.isSearchable
            searchMenuItem = findItem(R.id.menu_search)?.apply {
                if (isSearchable.not()) isVisible = false
            }

            if (isSearchable) {
                searchMenuItem ?: return
                searchMenuItem?.title =
                        trHelper.translate("general.search")
                initSearchView()
            }

            Themer.write(this, ContrastModeColor.Primary)
        }
        super.setNavMenu()
    }

    private fun hideFiltersMenu(menu: Menu) {
        menu.findItem(R.id.menu_filtering_trigger)?.isVisible = false
    }

    private fun initSearchView() {
        // The cast throws if the search item's action view is missing or is not a SearchView.
        searchView = (searchMenuItem?.actionView as SearchView).also {
            Themer.read(it, ContrastModeColor.Primary)
            // Plain filter text input, without the fullscreen extract editor in landscape.
            it.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_FILTER
            it.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            it.maxWidth = android.R.attr.width
        }

        addSearchViewListeners()
        // Runs after the listeners are attached, so a restored query appears in an expanded view.
        showSearchTextIfNecessary()
    }


    /**
     * Uses searchView with !!, so initSearchView must have created it first.
     */
    fun addSearchViewListeners() {
        searchView!!.setOnSearchClickListener {
            trackSearchEvent()
        }

        searchView!!.setOnCloseListener {
            // Returning false lets the SearchView also run its own close handling after the
            // unfiltered list is restored.
            showOriginalBlocks()
            false
        }

        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // When offline it shows a dialog whose listener clears and collapses the search view,
            // and it returns true so no search runs. When online it searches with searchQuery,
            // which onQueryTextChange has already set to the typed text.
            override fun onQueryTextSubmit(query: String): Boolean {
                _reportUnexpectedChar.read(activity)

                if (!NetworkUtils.isOnline()) {
                    with(NoInternetDialog()) {
                        setNoInternetDialogListener {
                            if (searchView != null) {
                                searchView!!.setQuery("", false)
                                searchView!!.isIconified = true
                            }
                        }
                        show(fragmentManager!!, "no_internet_dialog")
                    }

                    return true
                }

                search(searchQuery)
                searchView!!.clearFocus()
                return true
            }

            // Keystrokes only store the text and never load, so a reload or saved state sees the
            // latest typed text even if it was never submitted.
            override fun onQueryTextChange(newText: String): Boolean {
                searchQuery = newText
                return true
            }
        })
    }

    /**
     * Clears all search state and shows the unfiltered blocks from memory at once, then reloads
     * them without cache.
     */
    private fun showOriginalBlocks() {
        navDoc!!.dataSource.params.remove(KEY_SEARCH)
        searchQuery = null
        searchBlocks.clear()
        adapterCollection.clear()
        adapterCollection.addAll(blocks)
        adapter.notifyDataSetChanged()

        if (navView?.holder?.recyclerView != null) {
            navView?.holder?.recyclerView?.invalidateItemDecorations()
        }

        loadBlocks(false)
    }

    /**
     * Fills in the query and expands the view, then clears focus so the keyboard does not open.
     */
    fun showSearchTextIfNecessary() {
        if (TextUtils.isEmpty(searchQuery)) return

        searchView!!.setQuery(searchQuery, false)
        searchView!!.isIconified = false
        searchView!!.clearFocus()
    }

    private fun trackSearchEvent() {
        val tracker = AnalyticsTracker.getInstance()
        val event: _startNullToken = NavSearchEvent()
        // The event is sent only when the tracker accepts it and do-not-track is off.
        if (AnalyticsTracker.isValid(event) && !AnalyticsTracker.isDoNotTrack) {
            tracker.track(event)
        }
    }

    /**
     * When idle it reloads and schedules onDsResult 5000 ms later, so the spinner stops after at
     * most maxRefreshTime. When a load is already running, the new pull is dropped and only the
     * spinner is hidden.
     */
    fun refreshPage() {
        if (isBusy.not()) {
            onReloadTriggered()
            lifecycleScope.launch {
                delay(maxRefreshTime)
                onDsResult()
            }
        } else {
            navView?.holder?.swipeRefresh?.isRefreshing = false
        }
    }

    /**
     * After this, loadBlocks and onDsResult do nothing, because both check navView, until
     * onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(writeRaw.read).unregisterReceiver(updateAdapterReceiver)
        scrollListener.stop()

        searchView?.run {
            setOnCloseListener(null)
            setOnQueryTextListener(null)
            setOnSearchClickListener(null)
            searchView = null
        }
        navView = null
        searchMenuItem = null
    }

    /**
     * Document changes and plain notifies both trigger a full reload, while typed notifications go
     * to onNotificationData.
     */
    override fun getAppReloadReceiver(): BaseAppReloadReceiver = object : BaseAppReloadReceiver() {
        override fun onDocumentChanged(changedDoc: HashMap<String, Any>) {
            onReloadTriggered()
        }

        override fun onNotify() {
            onReloadTriggered()
        }

        override fun onNotificationData(notificationType: String, notificationData: HashMap<String, Any>) {
            this@BlocksListNavFragment.onNotificationData(notificationType, notificationData)
        }
    }

    /**
     * For most types target must match navDoc's id, ignoring case. For RELOAD_ON_REMOVE it is
     * instead the id of the block to remove. Unknown types fall through to a full reload.
     */
    private fun onNotificationData(notificationType: String, notificationData: HashMap<String, Any>) {
        val target = notificationData[KEY_TARGET] as String?
        when (notificationType) {
            SET_LOADING -> {
                if (navDoc!!.id.equals(target, ignoreCase = true).not()) return
                // The value is converted to a Boolean through Jackson, then drives the refresh
                // spinner.
                val enabled = ObjectMapperFactory.getObjectMapper().convertValue(notificationData[KEY_VALUE], Boolean::class.java)
                navView?.holder?.swipeRefresh?.let {
                    it.isRefreshing = enabled
                }
            }
            RELOAD_ON_INSERT -> {
                if (navDoc!!.id.equals(target, ignoreCase = true).not()) return

                val blockInfoClass = object : TypeReference<MutableList<BlockInfo<out Any?, out Any?>>>() {}
                // When KEY_BLOCKS is absent the list conversion yields null. The single "block"
                // path runs only when the list conversion yields null.
                ObjectMapperFactory.getObjectMapper().convertValue(notificationData[KEY_BLOCKS], blockInfoClass)?.let { blocksInfo ->
                    addBlocksOnTopOrBottom(blocksInfo, notificationData)
                } ?: run {
                    val blockInfo = ObjectMapperFactory.getObjectMapper().convertValue(notificationData["block"], BlockInfo::class.java) as BlockInfo<out Any?, out Any?>
                    addBlockOnTopOrBottom(blockInfo, notificationData)
                }
            }
            // The block is removed from both lists, but only the list currently shown, judged by
            // whether the search param is set, also removes the adapter item at the same index.
            // That relies on adapterCollection matching that list's order. For example, with
            // blocks [a, b, c], no search and target "B", index 1 is removed from blocks and from
            // the adapter.
            RELOAD_ON_REMOVE -> {
                val index = findInCollection(target, blocks)
                val searchIndex = findInCollection(target, searchBlocks)

                if (index != -1) {
                    blocks.removeAt(index)
                    if (navDoc!!.dataSource.params[KEY_SEARCH] == null) {
                        adapterCollection.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        if (navView?.holder?.recyclerView != null) {
                            navView?.holder?.recyclerView?.invalidateItemDecorations()
                        }
                    }
                }

                if (searchIndex != -1) {
                    searchBlocks.removeAt(searchIndex)
                    if (navDoc!!.dataSource.params[KEY_SEARCH] != null) {
                        adapterCollection.removeAt(searchIndex)
                        adapter.notifyItemRemoved(searchIndex)
                        if (navView?.holder?.recyclerView != null) {
                            navView?.holder?.recyclerView?.invalidateItemDecorations()
                        }
                    }
                }
            }
            // Update notifications are deliberately ignored.
            RELOAD_ON_UPDATE -> return
            // Blocks are only collected and the new-content button is shown with the label;
            // tapping the button reloads the list. The !! throws if the blocks entry is missing.
            NEW_CONTENT -> {
                if (navDoc!!.id.equals(target, ignoreCase = true).not()) return

                if (newBlocks == null) newBlocks = arrayListOf<BlockInfo<out Any?, out Any?>>()
                val mapper = ObjectMapperFactory.getObjectMapper()
                for (block in (notificationData[KEY_BLOCKS] as ArrayList<*>?)!!) {
                    newBlocks!!.add(mapper.convertValue(block, BlockInfo::class.java))
                }

                onNewItemsAvailable(notificationData[KEY_ACTION_LABEL] as String?)
            }
            // The params are kept in reloadWithParams and written into the request by
            // onReloadTriggered.
            RELOAD_WITH -> {
                if (navDoc!!.id.equals(target, ignoreCase = true).not()) return
                reloadWithParams = notificationData[KEY_PARAMS]
                onReloadTriggered()
            }
            else -> onReloadTriggered()
        }
    }

    /**
     * An add_to of "bottom", in any case, appends; anything else, including no add_to, prepends.
     * adapterCollection is then rebuilt from blocks even while search results are shown.
     */
    private fun addBlocksOnTopOrBottom(blocksInfo: MutableList<BlockInfo<out Any?, out Any?>>, notificationData: HashMap<String, Any>) {
        if (notificationData[KEY_ADD_TO] != null && (notificationData[KEY_ADD_TO] as String?).equals("bottom", ignoreCase = true)) {
            blocks.addAll(blocksInfo)
        } else {
            blocks.addAll(0, blocksInfo)
        }

        adapterCollection.clear()
        adapterCollection.addAll(blocks)
        adapter.notifyDataSetChanged()

        if (navView?.holder?.recyclerView != null) {
            navView?.holder?.recyclerView?.invalidateItemDecorations()
        }
    }

    /**
     * For the bottom case, if blocks held 4 items, the new block lands at index 4 and position 4
     * is notified. The top case inserts at 0 and scrolls to it. Both assume adapterCollection
     * mirrors blocks.
     */
    private fun addBlockOnTopOrBottom(blockInfo: BlockInfo<out Any?, out Any?>, notificationData: HashMap<String, Any>) {
        if (notificationData[KEY_ADD_TO] != null && (notificationData[KEY_ADD_TO] as String?).equals("bottom", ignoreCase = true)) {
            blocks.add(blockInfo)
            adapterCollection.add(blocks.size - 1, blockInfo)
            adapter.notifyItemInserted(blocks.size - 1)
        } else {
            blocks.add(0, blockInfo)
            adapterCollection.add(0, blockInfo)
            adapter.notifyItemInserted(0)
            navView?.holder?.recyclerView?.smoothScrollToPosition(0)
        }

        if (navView?.holder?.recyclerView != null) {
            navView?.holder?.recyclerView?.invalidateItemDecorations()
        }
    }

    /**
     * Resets the page to initialPaginationInfo, adds any reload params, hides the new-content
     * button and drops pending new blocks. It then loads without cache, or reruns the current
     * search.
     */
    override fun onReloadTriggered() {
        isBusy = true
        if (navDoc!!.dataSource.params != null) {
            navDoc!!.dataSource.params[KEY_PAGE] = initialPaginationInfo
            if (reloadWithParams != null) {
                navDoc!!.dataSource.params[KEY_RELOAD_WITH_PARAMS] = reloadWithParams
            }
        }

        toggleLoadNewVisibility(false)
        if (newBlocks != null) newBlocks!!.clear()
        if (searchQuery.isNullOrEmpty()) {
            loadBlocks(false)
        } else {
            search(searchQuery)
        }
    }

    /**
     * Only a non-empty query is saved, which is what onCreate checks for.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (searchQuery.isNullOrEmpty().not()) {
            outState.putString("search_query", searchQuery)
        }
    }

    override fun isBusy() = isBusy

    /**
     * Uses a fresh SourceLoader with the given page params rather than sourceLoader. Results go to
     * whichever list matches the search param and are appended to adapterCollection. The page
     * param is then removed so later full loads do not request that page. The flow has no catch,
     * so a failure does not reach onDsResult.
     */
    override fun loadMore(params: Map<String, Any>) {
        isBusy = true
        adapter.isLoading = true
        navDoc!!.dataSource.params[KEY_PAGE] = params

        SourceLoader.forDataSource(navDoc!!.dataSource, navDoc!!.id)
            .load<List<BlockInfo<out Any?, out Any?>>>().filterNotNull().map { list -> list.filter { it.blockType != null } }
            .asLiveData()
            .observe(viewLifecycleOwner) { loadedBlocks ->
                adapter.isLoading = false
                navDoc!!.dataSource.params.remove(KEY_PAGE)
                if (navDoc!!.dataSource.params[KEY_SEARCH] != null) {
                    searchBlocks.addAll(loadedBlocks)
                } else {
                    blocks.addAll(loadedBlocks)
                }
                adapterCollection.addAll(loadedBlocks)
                // itemCount is read after adapterCollection has grown, so the inserted range
                // starts at itemCount minus the loaded count.
                adapter.notifyItemRangeInserted(adapter.itemCount - loadedBlocks.size, loadedBlocks.size)
                onDsResult()
            }
    }

    /**
     * Common end of every load path. Without a view it does nothing, so isBusy stays true if a
     * result arrives after the view is gone.
     */
    private fun onDsResult() {
        if (navView != null) {
            isBusy = false
            isNewContent = false
            navView?.holder?.swipeRefresh?.isRefreshing = false

            if (navView?.holder?.recyclerView != null) {
                navView?.holder?.recyclerView?.invalidateItemDecorations()
            }
        }
    }

    private val updateAdapterReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A position extra of 0 or more refreshes that single item, and no extra refreshes
            // everything. A negative extra, including the -1 default, changes nothing.
            if (intent.hasExtra("BlocksListRecyclerAdapter#UpdateAdapterPosition")) {
                val position = intent.getIntExtra("BlocksListRecyclerAdapter#UpdateAdapterPosition", -1)
                if (position >= 0) {
                    adapter.notifyItemChanged(position)
                    navView?.holder?.recyclerView?.invalidateItemDecorations()
                }
            } else {
                adapter.notifyDataSetChanged()
                navView?.holder?.recyclerView?.invalidateItemDecorations()
            }
        }
    }

    /**
     * The click listener removes itself before refreshing, so one tap triggers one refresh.
     */
    private fun onNewItemsAvailable(actionLabel: String?) {
        navView?.holder?.newBlocksButton?.run {
            text = actionLabel
            toggleLoadNewVisibility(true)

            setOnClickListener {
                isNewContent = true
                setOnClickListener(null)
                refreshPage()
            }
        }
    }

    /**
     * Returns early when the button is already VISIBLE and asked to show, or GONE and asked to
     * hide. Otherwise it animates for 300 ms between alpha 0 and 0.95 and scale 0.5 and 1, and
     * sets the final visibility only when the animation ends.
     */
    private fun toggleLoadNewVisibility(visibility: Boolean) {
        navView?.holder?.newBlocksButton?.let { newBlocks ->
            if ((newBlocks.visibility == View.VISIBLE && visibility) ||
                    (newBlocks.visibility == View.GONE && !visibility)) return

            newBlocks.alpha = if (visibility) 0f else .95f
            newBlocks.scaleX = if (visibility) .5f else 1f
            newBlocks.scaleY = if (visibility) .5f else 1f

            newBlocks.animate()
                .alpha(if (visibility) .95f else 0f)
                .scaleX(if (visibility) 1f else .5f)
                .scaleY(if (visibility) 1f else .5f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        newBlocks.isVisible = visibility
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .setDuration(300L)
                .start()
        }
    }

    /**
     * Returns the first index whose id equals target ignoring case, or NOT_FOUND (-1) when none
     * does or the list is empty.
     */
    private fun findInCollection(target: String?, collection: List<BlockInfo<out Any?, out Any?>>): Int =
        collection.indices.find { collection[it].id.equals(target, ignoreCase = true) } ?: NOT_FOUND

    override fun getRecyclerView(): RecyclerView? = navView?.holder?.recyclerView

    override fun providesOptionsMenu() = true

    /**
     * Notification type names and keys read from notificationData or written into the data source
     * params.
     */
    companion object {
        val TAG: String = BlocksListNavFragment::class.java.simpleName

        const val RELOAD_WITH = "reload-with"
        const val RELOAD_ON_REMOVE = "blocks:remove"
        const val RELOAD_ON_INSERT = "blocks:insert"
        const val RELOAD_ON_UPDATE = "blocks:update"
        const val SET_LOADING = "set-loading"
        const val NEW_CONTENT = "blocks:new-content"

        const val KEY_VALUE = "value"
        const val KEY_BLOCKS = "blocks"
        const val KEY_ADD_TO = "add_to"
        const val KEY_RELOAD_WITH_PARAMS = "reload_with_params"
        const val KEY_PAGE = "page"
        const val KEY_TARGET = "target"
        const val KEY_SEARCH = "search"
        const val KEY_PARAMS = "params"
        const val KEY_ACTION_LABEL = "action_label"

        const val ERROR_NO_CONNECTION = "No connection"
        private const val NOT_FOUND = -1
    }
}

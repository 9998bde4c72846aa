/*
 * Shows a nav document's entries as a paged list or two-column grid, with a search field, a filter
 * menu entry and pull-to-refresh. The view model, built from this fragment's navDoc, owns the
 * search query, filters, refresh flags and paging state. The fragment collects those flows for the
 * life of the view and feeds paging data into the adapter, and the adapter's refresh load state
 * decides whether the list or the no-data title shows. Search input goes straight into the view
 * model, and the filter entry navigates to the remote filters screen.
 */
package com.prirero.android.fragments.paginatedlist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.node.NullNode
import com.prirero.android.databinding.FragmentPaginatedListNavBinding
import com.prirero.android.fragments.paginatedlist.filters.RemoteFiltersFragment
import com.prirero.android.fragments.utils.NavFrg
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.DecoratedNavDoc
import com.prirero.android.models.navdoc.NavDoc
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import o.NavSearchEvent as SearchFocusEvent
import o.AnalyticsTracker as UiEventBus
import o.ToolbarContainer
import o._reportUnexpectedChar
import o._startNullToken as UiEvent

class PaginatedListNavFrg : NavFrg<DecoratedNavDoc>(layoutRes = R.layout.fragment_paginated_list_nav) {

    companion object {

        /**
         * Packs the document under the "nav_doc" key so it can be used as this fragment's
         * arguments.
         */
        @JvmStatic
        fun bundleFromNavDoc(navDoc: NavDoc): Bundle = bundleOf("nav_doc" to navDoc)
    }

    /**
     * The factory receives navDoc, so the view model belongs to the document this fragment was
     * opened with, and being fragment-scoped it keeps query and filters across view recreation.
     */
    private val viewModel by viewModels<PaginatedListViewModel> { PaginatedListViewModel.Factory(navDoc) }

    private var _binding: FragmentPaginatedListNavBinding? = null
    /**
     * Throws if read before onViewCreated binds the layout or after onDestroyView clears it.
     */
    internal val binding get() = _binding!!

    internal val paginatedListAdapter by lazy {
        PaginatedListAdapter(navDoc).apply {
            // Clicks whose row info is null are ignored; otherwise the document's nav event specs
            // run with the row's RatingCompat value.
            rowClickListener = { info -> if (info != null) executeEvents(navDoc.navEventSpecs, info.RatingCompat) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Setup runs only when inflateMenu returns a menu; search is wired on that returned menu,
        // while filters and theming use the menu passed in here.
        inflateMenu(R.menu.menu_paginated_list_nav)?.also { newMenu ->
            this.initSearchMenu(newMenu)
            this.initFiltersMenu(menu)
            Themer.write(menu, ContrastModeColor.Primary)
        }
    }

    private fun initSearchMenu(menu: Menu) {
        val searchItem = menu.findItem(R.id.menu_search)
        val searchView: SearchView? = searchItem?.actionView as? SearchView

        if (searchView != null) {
            val search = searchView.apply {
                Themer.read(this, ContrastModeColor.Primary)
                // A non-empty query already held by the view model is put back, with the view
                // expanded and focus cleared, so the text shows without opening the keyboard.
                if (viewModel.searchQuery.value.isNotEmpty()) {
                    setQuery(viewModel.searchQuery.value, true)
                    isIconified = false // keep the restored query visible
                    clearFocus()
                }
                // Gaining focus sends a search focus event; losing focus with an empty query
                // collapses the view back to its icon.
                setOnQueryTextFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // widget got focus, notify listeners
                        val eventBus = UiEventBus.getInstance()
                        val event: UiEvent = SearchFocusEvent()
                        // The event is dispatched only when the bus accepts it and do-not-track is
                        // off.
                        if (UiEventBus.isValid(event) && !UiEventBus.isDoNotTrack) {
                            eventBus.dispatch(event)
                        }
                    } else {
                        // widget lost focus, collapse if query is empty
                        if (query.isEmpty()) onActionViewCollapsed()
                    }
                }
            }

            search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // Every text change updates the query, so the list follows typing without a
                // submit.
                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.setSearchQuery(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    viewModel.setSearchQuery(query)
                    _reportUnexpectedChar.read(activity)
                    // Submit stores the same query as typing does, then drops focus from the
                    // field.
                    search.clearFocus()
                    return true
                }
            })
        }
    }

    private fun initFiltersMenu(menu: Menu) {
        val filterItem = menu.findItem(R.id.menu_filtering_trigger)
        addFiltersMenu(filterItem)
    }

    private fun addFiltersMenu(filterItem: MenuItem?) {
        // A menu without the filter item gets no filter handling.
        filterItem ?: return

        val allFilterValues = viewModel.filters.value.filters.values
        // Any non-null, non-empty value counts as applied: values [null, "", "x"] pick the
        // selected icon, [null, ""] the unselected one, as of menu creation.
        val isFilterApplied = allFilterValues.any {
            !it.isNullOrEmpty()
        }
        val filteredIcon = R.drawable.ic_filter_selected
        val unfilteredIcon = R.drawable.ic_filter_unselected

        filterItem.setIcon(
                when {
                    isFilterApplied -> filteredIcon
                    else -> unfilteredIcon
                }
        )

        Themer.IconCompatParcelizer(filterItem, ContrastModeColor.Primary)
        // Returning true consumes the click after opening the filters screen.
        filterItem.setOnMenuItemClickListener {
            showFilterFragment()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the root is a ToolbarContainer, the layout is bound from its child at index 1;
        // otherwise from the root itself.
        _binding = FragmentPaginatedListNavBinding.bind((view as? ToolbarContainer)?.getChildAt(1) ?: view)

        binding.themeUIForContrastMode()

        // Pull-to-refresh sets the refresh flag before emitting on refreshTrigger.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh.value = true
            viewModel.refreshTrigger.value = Unit
        }

        binding.list.apply {
            adapter = paginatedListAdapter
            // The grid uses two columns, both layouts scroll vertically.
            layoutManager = if (navDoc.useGridLayout()) {
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            } else {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        }

        // launchWhenStarted pauses collection while the view is below STARTED; each invalidation
        // reloads the adapter.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.invalidations.collect {
                invalidateDataSource()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.refreshing.collect { isRefreshing ->
                binding.refreshLayout.isRefreshing = isRefreshing
            }
        }

        // Unlike the other collectors this uses plain launch; the loading flag drives the progress
        // bar, and null data leaves the adapter's current data in place.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingState.collect { state ->
                binding.loadingProgressBar.isVisible = state.loading
                state.data?.let { pagingData ->
                    paginatedListAdapter.submitData(pagingData)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only the refresh state is watched, deduplicated, and collectLatest cancels a running
            // handler when a newer state arrives.
            paginatedListAdapter.loadStateFlow
                    .map { loadStates -> loadStates.refresh }
                    .distinctUntilChanged()
                    .collectLatest(::handleLoadState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy adapter lives with the fragment, so it is detached from the list before the
        // binding is dropped.
        binding.list.adapter = null
        _binding = null
    }

    /**
     * An Error state hides the list and shows the title; any other state shows the list, hides the
     * title and leaves its text unchanged.
     */
    private fun handleLoadState(type: LoadState) = with(binding) {
        val isError = type is LoadState.Error

        binding.list.isVisible = !isError
        binding.noDataLayout.noDataTitle.isVisible = isError

        if (!isError) return@with

        // Both no-results errors use the "noresults" key; every other error uses "nocontents".
        binding.noDataLayout.noDataTitle.text = (type as LoadState.Error).error.let { paginatedListError ->
            when (paginatedListError) {
                PaginatedListError.NoResultsForFilters -> trHelper.translate("list_nav.noresults.title")
                PaginatedListError.NoResultsForSearchQuery -> trHelper.translate("list_nav.noresults.title")
                else -> trHelper.translate("list_nav.nocontents.title")
            }
        }
    }

    /**
     * Returns true so this fragment reports that it provides an options menu.
     */
    override fun providesOptionsMenu(): Boolean = true

    private fun showFilterFragment() {
        val bundle = RemoteFiltersFragment.bundleFromNavDoc(navDoc)
        // Navigates to the filters destination with a bundle built from the same navDoc and no
        // options or extras.
        NavHostFragment.findNavController(this).navigate(
                R.id.to_fragment_remote_filter,
                bundle,
                null,
                null
        )
    }

    internal fun invalidateDataSource() {
        // Reloads paging data from scratch; each invalidations emission calls this.
        paginatedListAdapter.refresh()
    }

    private fun FragmentPaginatedListNavBinding.themeUIForContrastMode() {
        // Default appearance keeps layout colours; other appearances recolour the list with
        // Background4 and the no-data title with Foreground1.
        if (contrastModeHelper.appearance == ContrastModeHelper.Appearance.Default) return

        Themer.write(list, NullNode.instance, ContrastModeColor.Background4)

        Themer.write(null, noDataLayout.noDataTitle, NullNode.instance, ContrastModeColor.Foreground1)
    }
}

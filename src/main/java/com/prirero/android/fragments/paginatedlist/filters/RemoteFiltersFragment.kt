/*
 * Shows grouped filter options from a view model in an expandable list and lets the user pick,
 * clear and confirm them. The view model is built from the fragment's navDoc through its Factory.
 * While the view is started, the fragment collects uiState and pushes each state into the adapter,
 * also toggling the progress bar and expanding groups on request. Adapter clicks go to the view
 * model; the Done and Clear all menu items update the view model, record an analytics event and
 * pop the back stack. The binding and adapter callbacks are set in onViewCreated and released in
 * onDestroyView.
 */
package com.prirero.android.fragments.paginatedlist.filters

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collect
import com.bosch.boschevent.R
import com.prirero.android.databinding.FragmentRemoteFilterBinding
import com.prirero.android.fragments.utils.NavFrg
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.NavDoc
import o.AnalyticsTracker
import o.FilterListAdapter
import o.FiltersViewModel
import o.RemoteFiltersViewState
import o.ToolbarContainer
import o._startNegativeNumber

class RemoteFiltersFragment : NavFrg<NavDoc>(R.layout.fragment_remote_filter) {

    companion object {

        @JvmStatic
        fun bundleFromNavDoc(navDoc: NavDoc): Bundle {
            // Stores the NavDoc under the "nav_doc" key; pass this Bundle as the arguments when
            // navigating here.
            return bundleOf("nav_doc" to navDoc)
        }
    }

    private var _binding: FragmentRemoteFilterBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentRemoteFilterBinding get() = _binding!!

    private val viewModel: FiltersViewModel by viewModels {
        FiltersViewModel.Factory(navDoc)
    }

    /**
     * The adapter lives as long as the fragment, not the view, so its click callbacks are detached
     * in onDestroyView.
     */
    private val filtersAdapter: FilterListAdapter by lazy {
        FilterListAdapter(contrastModeHelper)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        clearMenu()
        super.onCreateOptionsMenu(menu, inflater)
        inflateActionBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is never called and the Done and Clear all actions do
        // not appear.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun handleState(state: RemoteFiltersViewState) {
        binding.let { binding ->
            binding.loadingProgressBar.visibility = when (state.loading) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            filtersAdapter.run {
                // Every state replaces both lists and refreshes the whole data set, so the adapter
                // always mirrors the latest state.
                groups = state.filters.entries.toList()
                checkedItems = state.selectedFilters.entries.toList()
                notifyDataSetChanged()
            }

            // Expands every group index from 0 to groupCount minus 1; with 3 groups, indexes 0, 1
            // and 2 are expanded. When the flag is false, groups keep their current expansion.
            if (state.expandAll) {
                val groupsCount = filtersAdapter.groupCount
                repeat(groupsCount) {
                    binding.filtersList.expandGroup(it)
                }
            }
        }
    }

    private fun inflateActionBar() {
        inflateMenu(R.menu.filter_action_menu)?.run {
            findItem(R.id.menu_done).apply {
                title = translate("general.done")

                setOnMenuItemClickListener {
                    // Path filters are committed before leaving, while Clear all empties the
                    // selection first; both listeners return true to consume the click.
                    viewModel.addPathFiltersToStore()
                    saveFiltersAndPopBack()
                    true
                }
            }
            findItem(R.id.menu_clear_all).apply {
                title = translate("filters.clear_all")

                setOnMenuItemClickListener {
                    viewModel.clearAllFilters()
                    saveFiltersAndPopBack()
                    true
                }
            }
            Themer.write(this, ContrastModeColor.Primary)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside a ToolbarContainer, the layout is its second child (index 1), so the binding
        // targets that child; otherwise it binds the root view.
        _binding = FragmentRemoteFilterBinding.bind((view as? ToolbarContainer)?.getChildAt(1) ?: view)
        themeUIForContrastMode(binding)
        binding.run {
            filtersList.setAdapter(filtersAdapter)
            filtersAdapter.run {
                onGroupClick = { key -> viewModel.clearGroupFilter(key) }
                onChildClick = { key, value -> viewModel.selectFilter(key, value) }
            }

            // Collection pauses below STARTED and is cancelled when the view lifecycle is
            // destroyed, so handleState does not run after the binding is cleared.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.uiState
                    .collect { handleState(it) }
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        filtersAdapter.onGroupClick = null
        filtersAdapter.onChildClick = null
        super.onDestroyView()
    }

    private fun saveFiltersAndPopBack() {
        trackFilterEvent()
        findNavController().popBackStack()
    }

    private fun trackFilterEvent() {
        val tracker = AnalyticsTracker.getInstance()
        // The event is derived from viewModel.selectedChanged and is sent only when it is valid
        // and do-not-track is off.
        val event = _startNegativeNumber(viewModel.selectedChanged)

        if (AnalyticsTracker.isValid(event) && !AnalyticsTracker.isDoNotTrack) {
            tracker.track(event)
        }
    }

    private fun themeUIForContrastMode(binding: FragmentRemoteFilterBinding) {
        val colorDefault = Color.BLACK

        // The Default appearance keeps the layout's colors; any other appearance paints the
        // container and list with Background3, falling back to black.
        if (contrastModeHelper.appearance == ContrastModeHelper.Appearance.Default) {
            return
        }

        binding.filtersCL.setBackgroundColor(contrastModeHelper.resolveColor(ContrastModeColor.Background3, colorDefault))
        binding.filtersList.setBackgroundColor(contrastModeHelper.resolveColor(ContrastModeColor.Background3, colorDefault))
    }
}

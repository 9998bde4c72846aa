/*
 * Holds filter-screen state for one NavDoc. On creation it reads the filter definitions through
 * the filters controller and seeds the selection from the controller's stored entry for the remote
 * path, then publishes both through uiState. Toggles and clears edit the local selection map and
 * republish a snapshot. Only addPathFiltersToStore writes the selection back to the controller.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.prirero.android.models.navdoc.NavDoc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FiltersViewModel(
    private val navDoc: NavDoc,
    val filtersController: _validJsonValueList = JsonToken.AudioAttributesImplApi26Parcelizer(),
) : ViewModel() {

    private val filtersPath = navDoc.remoteDsFilters?.get("path") as? String ?: ""

    val remotePath = navDoc.remoteDs?.get("path") as? String ?: ""

    val _uiState = MutableStateFlow(
        RemoteFiltersViewState(loading = true)
    )
    val uiState: StateFlow<RemoteFiltersViewState> = _uiState.asStateFlow()

    var selectedFilters: MutableMap<String, List<String>> = mutableMapOf()

    init {
        viewModelScope.launch {
            // Without a filters list in the doc, the coroutine stops here and uiState stays in its
            // loading state.
            val filtersJson = navDoc.remoteDsFilters?.get("filters") as? List<String> ?: return@launch
            _uiState.emit(RemoteFiltersViewState(loading = true))
            // A null config skips the emit below and leaves the screen loading; a result that is
            // not Filters makes this cast throw.
            val filtersConfig = filtersController.read(filtersPath, filtersJson) as Filters?

            val selectedFiltersResponse = filtersController.readOnlyState.value[remotePath]
                ?: Filters(emptyMap())

            // Copies the stored selection, so later toggles change only this model's map until it
            // is written back.
            selectedFilters = selectedFiltersResponse.filters.toMutableMap()

            filtersConfig?.let { filtersConfig ->
                _uiState.emit(
                    RemoteFiltersViewState(
                        filters = filtersConfig.filters,
                        selectedFilters = selectedFilters.toMutableMap(),
                        expandAll = true,
                    )
                )
            }
        }
    }

    var loaded = false

    /**
     * Lets ViewModelProvider build the model from a NavDoc, with the default filters controller.
     */
    class Factory(
        private val navDoc: NavDoc,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return FiltersViewModel(navDoc) as T
        }
    }

    // lists
    /** Set once the selection changed on this screen. */
    var selectedChanged = false

    /** Picks the value in the group, or drops it when it was picked. */
    fun selectFilter(key: String, value: String) {
        val values = selectedFilters[key].orEmpty()
        // With [a, b] selected, value a gives [b] and value c gives [a, b, c].
        updateSelection(key, if (value in values) values - value else values + value)
    }

    fun clearGroupFilter(key: String) = updateSelection(key, emptyList())

    fun clearAllFilters() {
        selectedFilters.clear()
        // A null key skips the map write, but the change is still marked and the now empty
        // selection is republished.
        updateSelection(null, null)
        addPathFiltersToStore()
    }

    /** Hands the selection to the list, which reads it from the store under its path. */
    fun addPathFiltersToStore() = filtersController.addPathFilters(remotePath, selectedFilters.toMap())

    private fun updateSelection(key: String?, values: List<String>?) {
        if (key != null) selectedFilters[key] = values.orEmpty()
        selectedChanged = true
        // Publishes a read-only snapshot, so the state never shares the mutable map edited above.
        _uiState.value = RemoteFiltersViewState.withSelectedFilters(_uiState.value, selectedFilters.toMap())
    }
}

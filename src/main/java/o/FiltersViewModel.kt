package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.prirero.android.models.navdoc.NavDoc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loading starts in the initial state. Without a "filters" list it stays there, because the
 * coroutine returns before emitting anything.
 */
class FiltersViewModel(
    private val navDoc: NavDoc,
    val filtersController: _validJsonValueList = JsonToken.AudioAttributesImplApi26Parcelizer(),
) : ViewModel() {

    private val filtersPath = navDoc.remoteDsFilters?.get("path") as? String ?: ""

    val remotePath = navDoc.remoteDs?.get("path") as? String ?: ""

    val _uiState = MutableStateFlow(
        loadMoreGuaranteed(showLoading = true)
    )
    val uiState: StateFlow<loadMoreGuaranteed> = _uiState.asStateFlow()

    var selectedFilters: MutableMap<String, List<String>> = mutableMapOf()

    init {
        viewModelScope.launch {
            val filtersJson = navDoc.remoteDsFilters?.get("filters") as? List<*> ?: return@launch
            _uiState.emit(loadMoreGuaranteed(showLoading = true))
            val filtersConfig = filtersController.read(filtersPath, filtersJson) as convertNumberToBigInteger?

            val selectedFiltersResponse = filtersController.AudioAttributesCompatParcelizer.AudioAttributesCompatParcelizer().get(remotePath)
                ?: convertNumberToBigInteger(emptyMap())

            // A missing response becomes an empty one, so this starts as a new, empty mutable map
            // rather than null.
            selectedFilters = selectedFiltersResponse.RemoteActionCompatParcelizer.toMutableMap()

            // If the config read yields null, the loading state stays. The emitted state gets its
            // own copy of the selections, so later edits to selectedFilters don't change it.
            filtersConfig?.let { filtersConfig ->
                _uiState.emit(
                    loadMoreGuaranteed(
                        filters = filtersConfig.RemoteActionCompatParcelizer,
                        selectedFilters = selectedFilters.toMutableMap(),
                        showIfEmpty = true,
                    )
                )
            }
        }
    }

    var loaded = false

    class Factory(
        private val navDoc: NavDoc,
    ) : ViewModelProvider.Factory {
        /**
         * This always builds a FiltersViewModel whatever modelClass asks for, so the cast is
         * unchecked.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return FiltersViewModel(navDoc) as T
        }
    }
}

package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The spot-man menu's view model, written from its callers: bindRows keeps the menu's rows and
 * directives, and the loader gives each row its row info (a row without one is left out).
 */
class _outputUptoMillion : ViewModel() {
    val mutableState = MutableStateFlow(ViewState<List<Pair<RowNavDoc, BaseRowInfo>>>())
    val state: StateFlow<ViewState<List<Pair<RowNavDoc, BaseRowInfo>>>> = mutableState
    val loader = Loader()
    private var rows = emptyList<RowNavDoc>()
    private var directives: JsonNode? = null

    fun bindRows(rows: List<RowNavDoc>, directives: JsonNode) {
        this.rows = rows
        this.directives = directives
        loader.load()
    }

    inner class Loader {
        fun load() {
            mutableState.value = mutableState.value.copy(loading = mutableState.value.items == null)
            viewModelScope.launch {
                val items = rows.mapNotNull { row ->
                    runCatching { row.inflater.fetchRowInfo(directives) }.getOrNull()?.let { row to it }
                }
                mutableState.value = ViewState(items = items)
            }
        }
    }
}

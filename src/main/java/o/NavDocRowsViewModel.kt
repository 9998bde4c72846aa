package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.models.navdoc.RowRenderType
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NavDocRowsViewModel(repository: EventRepository = JsonToken.RatingCompat()) : ViewModel() {

	private val _rows = MutableStateFlow(RowsState(cleared = true))
	val rows: StateFlow<RowsState> = _rows.asStateFlow()

	private var rowList = emptyList<RowNavDoc>()
	private var directives: JsonNode? = null
	private var eventId = repository.IconCompatParcelizer?.eid

	init {
		repository.database.dao().getActiveEventLive().asFlow()
			.filter { repository.IconCompatParcelizer != null } //only when there is a current event
			.onEach {
				val eid = repository.IconCompatParcelizer?.eid
				// Same event again: rebuild from the stored rows and directives with force set, so
				// an unchanged list still reposts; does nothing before the first updateRows.
				if (eid == eventId) directives?.let { updateRows(rowList, it, true) } //repost state
				else {
					// New event: emit a cleared state and drop stored rows, so the next updateRows
					// is never skipped as unchanged.
					_rows.emit(RowsState(cleared = true)) //clear displayed rows
					eventId = eid //set current event id
					directives = null
					rowList = emptyList()
				}
			}
			.launchIn(viewModelScope) //launches in a vm scope
	}

	fun updateRows(rowNavDocs: List<RowNavDoc>, directives: JsonNode, force: Boolean = false) {
		//only proceed if there is a change
		if (!force && rowList == rowNavDocs) return

		// Stored before the coroutine starts, so a repeat call with an equal list returns early.
		this.directives = directives
		this.rowList = rowNavDocs

		//store rows to be displayed in a list
		viewModelScope.launch {
			val rows = ArrayList<Pair<RowNavDoc, BaseRowInfo>>()

			//calculate row inflaters
			rowNavDocs
				.filter {
					it.rowRenderType != RowRenderType.SyncRow
				}
				.forEach { rowNavDoc ->
					//inflate rows but discard those set to invisible
					val rowInfo = runCatching {
						rowNavDoc.inflater.fetchRowInfo(directives)?.takeUnless {
							it.RatingCompat?.get("visible") == false
						}
					}.getOrNull()

					//if row is not mapped to inflater or set to invisible don't add it to displayed list
					rowInfo?.let {
						rows.add(rowNavDoc to it) //populate list with row views
					}
				}

			//update views on flow
			_rows.update { RowsState(rows) }
		}
	}
}

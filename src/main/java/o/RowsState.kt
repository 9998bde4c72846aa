/*
 * Snapshot of displayed rows that NavDocRowsViewModel emits, each row paired with its inflated
 * info.
 */
package o

import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

/**
 * Null rows means nothing is computed yet for the current event.
 */
data class RowsState(
	val rows: List<Pair<RowNavDoc, BaseRowInfo>>? = null,
	val directives: JsonNode? = null,
	val cleared: Boolean = true,
)

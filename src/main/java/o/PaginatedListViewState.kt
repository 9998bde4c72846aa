/*
 * Immutable view state pairing a loading flag with optional paged row data.
 */
package o

import androidx.paging.PagingData
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

data class PaginatedListViewState(
        val loading : Boolean = false,
        val data : PagingData<BaseRowInfo>? = null
)

/*
 * Builds a paged stream of agenda rows for one day from a provider and a filter map, and caches it
 * in the view model's scope so collectors share one stream while the view model lives. The factory
 * passes both constructor arguments in.
 */
package com.prirero.android.fragments.agenda

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.prirero.android.models.agenda.BaseAgendaRowInfo
import kotlinx.coroutines.flow.Flow

class AgendaDayViewModel(
    val agendaProvider: AgendaProvider,
    val firstPage: Map<String, Any>
) : ViewModel() {

    // Page size comes from the filter's "limit" entry, defaulting to 50
    val pageSize = (firstPage["limit"] as? Int) ?: 50

    /**
     * Each refresh builds a new SessionsPagingSource. Prefetch is a quarter page, so a limit of 40
     * prefetches 10 rows, and the first load is one page.
     */
    val flow: Flow<PagingData<BaseAgendaRowInfo>> = Pager(
        PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 4,
            enablePlaceholders = false,
            initialLoadSize = pageSize
        ),
        pagingSourceFactory = { SessionsPagingSource(agendaProvider, firstPage) }
    ).flow.cachedIn(viewModelScope)

    class Factory(
        private val agendaProvider: AgendaProvider,
        private val firstPage: Map<String, Any>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The model class is never checked, so every request gets an AgendaDayViewModel.
            @Suppress("UNCHECKED_CAST")
            return AgendaDayViewModel(agendaProvider, firstPage) as T
        }
    }

}

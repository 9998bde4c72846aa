/*
 * Turns the search query and the filters for the document's path into a stream of paging states.
 * Each query and filter pair starts a fresh Pager, whose pages are cached only until the next pair
 * arrives. Pull to refresh is tracked in refresh, which invalidations sets back to false each time
 * refreshTrigger fires. Factory passes the document into the constructor.
 */
package com.prirero.android.fragments.paginatedlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.prirero.android.models.navdoc.DecoratedNavDoc
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import o.Filters
import o.JsonToken
import o.PaginatedListViewState
import o._validJsonTokenList
import o._validJsonValueListRead

/**
 * Pages the rows of the document's remote_ds path with the search query and the picked filters;
 * a new query or filter selection starts a new paging.
 */
class PaginatedListViewModel(private val navDoc: DecoratedNavDoc) : ViewModel() {

    /**
     * When remoteDs has no string path, the path is empty, and both the filters and the paging
     * source receive that empty path.
     */
    private val path = navDoc.remoteDs?.get("path") as? String ?: ""

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery

    /** The filters picked for this list's path on its filters screen. */
    val filters: StateFlow<Filters> = _validJsonValueListRead(JsonToken.AudioAttributesImplApi26Parcelizer().readOnlyState, path)
        .stateIn(viewModelScope, SharingStarted.Eagerly, Filters(emptyMap()))

    /** True while a pull to refresh runs; the refresh ends once the list is invalidated. */
    val refresh = MutableStateFlow(false)
    val refreshing: Flow<Boolean> = refresh

    val refreshTrigger = MutableLiveData<Unit>()
    /**
     * The reset happens only while something collects invalidations, because asFlow observes the
     * LiveData only during collection.
     */
    val invalidations: Flow<Unit> = refreshTrigger.asFlow().onEach { refresh.value = false }

    /**
     * flatMapLatest cancels the previous paging as soon as the query or the filters change; for
     * example, typing "ab" after "a" drops the "a" pager. Each new paging first emits a loading
     * state.
     */
    val pagingState: Flow<PaginatedListViewState> = combine(_searchQuery, filters) { query, filters -> query to filters.filters }
        .flatMapLatest { (query, selection) ->
            flow {
                // coroutineScope ties cachedIn to this inner flow, so the page cache is dropped
                // when flatMapLatest cancels it.
                coroutineScope {
                    emitAll(Pager(PagingConfig(PAGE_SIZE)) { _validJsonTokenList(navDoc, JsonToken.RatingCompat(), path, query, selection) }
                        .flow.cachedIn(this)
                        .map { PaginatedListViewState(data = it) }
                        .onStart { emit(PaginatedListViewState(loading = true)) })
                }
            }
        }

    fun setSearchQuery(query: String) {
        // MutableStateFlow ignores a value equal to the current one, so sending the same query
        // again starts no new paging.
        _searchQuery.value = query
    }

    class Factory(private val navDoc: DecoratedNavDoc) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PaginatedListViewModel(navDoc) as T
    }

    private companion object {
        /**
         * PagingConfig's default first load is three page sizes, so the first request asks for 60
         * rows.
         */
        const val PAGE_SIZE = 20
    }
}

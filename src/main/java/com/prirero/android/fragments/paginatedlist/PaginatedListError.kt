package com.prirero.android.fragments.paginatedlist

/** Why a paginated list shows no rows: the error its paging source ends an empty load with. */
sealed class PaginatedListError : Exception() {
    object NoResultsForSearchQuery : PaginatedListError()
    object NoResultsForFilters : PaginatedListError()
    object NoData : PaginatedListError()
}

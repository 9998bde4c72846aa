/*
 * Immutable state holding a loading flag, error text, the available filters and the selected
 * values, both keyed by name, and an expand-all flag. equals and hashCode cover all five fields,
 * so two states with the same content count as equal. withSelectedFilters copies a state with a
 * new selection.
 */
package o

class RemoteFiltersViewState(
    val loading: Boolean = false,
    private val error: String = "",
    val filters: Map<String, List<String>> = emptyMap(),
    val selectedFilters: Map<String, List<String>> = emptyMap(),
    val expandAll: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RemoteFiltersViewState) return false

        if (loading != other.loading) return false
        if (error != other.error) return false
        if (filters != other.filters) return false
        if (selectedFilters != other.selectedFilters) return false
        if (expandAll != other.expandAll) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold, starting from loading; each boolean counts as 1 or
        // 0, so true plus empty strings and maps starts the hash from 1.
        var result = if (loading) 1 else 0
        result = 31 * result + error.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + selectedFilters.hashCode()
        result = 31 * result + (if (expandAll) 1 else 0)
        return result
    }

    override fun toString(): String {
        // error is private, but it is still printed here.
        return "RemoteFiltersViewState(" +
                "loading=$loading, " +
                "error=$error, " +
                "filters=$filters, " +
                "selectedFilters=$selectedFilters, " +
                "expandAll=$expandAll" +
                ")"
    }

    companion object {

        /**
         * Passing null, the default, keeps the current selection; expandAll is always set to
         * false, even if the source state had it set to true.
         */
        fun withSelectedFilters(
            state: RemoteFiltersViewState,
            selectedFilters: Map<String, List<String>>? = null
        ) = RemoteFiltersViewState(
            loading = state.loading,
            error = state.error,
            filters = state.filters,
            selectedFilters = selectedFilters ?: state.selectedFilters,
            expandAll = false
        )
    }
}

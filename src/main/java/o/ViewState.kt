package o

/** What the spot-man menu shows (written from its callers): a spinner, the pull-to-refresh mark and the rows. */
data class ViewState<T>(val loading: Boolean = false, val refreshing: Boolean = false, val items: T? = null)

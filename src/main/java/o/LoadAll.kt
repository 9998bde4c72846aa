package o

/**
 * A null from the factory becomes an empty list, so callers never get null.
 */
suspend fun Repository.loadAll() = store.eventFactory().loadAll() ?: emptyList()

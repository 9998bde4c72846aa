package o

/**
 * The result type and meaning come straight from the event factory's countAll.
 */
suspend fun Repository.countAll() = store.eventFactory().countAll()

package o

/**
 * Returns whatever the event factory's loadFirst yields, with no mapping or default.
 */
suspend fun Repository.loadFirst() = store.eventFactory().loadFirst()

package o

/**
 * Passes the id unchanged to the event factory's deleteEvent.
 */
suspend fun Repository.deleteEvent(id: String) {
    store.eventFactory().deleteEvent(id)
}

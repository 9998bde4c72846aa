package o

/**
 * Deletes the event whose appEIDPID is the id.
 */
suspend fun EventRepository.deleteEvent(id: String) {
    database.compileStatement("DELETE FROM events WHERE appEIDPID = ?").use { it.bindString(1, id); it.executeUpdateDelete() }
}

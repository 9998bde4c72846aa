/*
 * Returns the DAO's event list, or an empty list when it is null.
 */
package o

suspend fun EventRepository.loadAll() = database.dao().getAllEvents() ?: emptyList()

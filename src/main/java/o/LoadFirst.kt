/*
 * Passes the DAO's getActiveEvent result straight through to the caller.
 */
package o

suspend fun EventRepository.loadFirst() = database.dao().getActiveEvent()

/*
 * Returns whatever the DAO's countEvents call yields for this repository.
 */
package o

suspend fun EventRepository.countAll() = database.dao().countEvents()

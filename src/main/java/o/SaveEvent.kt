/*
 * Stores an event by handing it to the DAO's insertEvent, returning nothing.
 */
package o

import com.prirero.android.domain.data.model.PrireRoEvent

suspend fun EventRepository.saveEvent(event: PrireRoEvent) {
    database.dao().insertEvent(event)
}

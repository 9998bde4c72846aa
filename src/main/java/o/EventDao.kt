/*
 * Declares storage operations for events, accounts and event data. One-off inserts, updates,
 * deletes, lookups and counts are suspending calls, while Flow or LiveData streams are used for
 * watching changes.
 */
package o

import androidx.lifecycle.LiveData
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.dto.DBAccount
import kotlinx.coroutines.flow.Flow
import o.treeAsTokens as EventData

interface EventDao {
    suspend fun insertEvent(event: PrireRoEvent)

    suspend fun updateEvent(event: PrireRoEvent)

    suspend fun deleteEventById(id: String)

    suspend fun getCurrentEvent(): PrireRoEvent?

    suspend fun getAllEvents(): List<PrireRoEvent>

    suspend fun countEvents(): Int

    suspend fun insertAccount(account: DBAccount)

    suspend fun updateAccount(account: DBAccount)

    fun observeEvents(): Flow<List<PrireRoEvent>>

    /**
     * Declared non-null, unlike getCurrentEvent, which may return null.
     */
    suspend fun findEvent(appUserToken: String, eventId: String): PrireRoEvent

    suspend fun countAccounts(): Int

    fun observeEventList(): Flow<List<PrireRoEvent>>

    /**
     * EventData is an import alias of treeAsTokens.
     */
    suspend fun saveEventData(eventData: EventData)

    fun observeEventData(name: String, index: Int, other: String): Flow<EventData>

    fun observeAccounts(): Flow<List<DBAccount>>

    fun observeEventLiveData(): LiveData<PrireRoEvent>
}

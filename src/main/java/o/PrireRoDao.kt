/*
 * Accounts, events and responses are written with REPLACE inserts or plain updates. They are read
 * either once through suspend queries, or continuously through Flow and LiveData, which Room
 * re-emits when the tables change.
 */
package o

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.dto.DBAccount

import kotlinx.coroutines.flow.Flow

/**
 * The database's one DAO; PrireRoDaoImpl is its generated implementation.
 */
@Dao
interface PrireRoDao {
    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccount(v: DBAccount)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResponse(v: treeAsTokens)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(v: PrireRoEvent)

    /**
     * An update writes only rows whose primary key matches; an entity with no matching row changes
     * nothing.
     */
    @Update
    suspend fun updateEvent(v: PrireRoEvent)

    @Update
    suspend fun updateAccount(v: DBAccount)

    /**
     * A null accountId matches no row, because "id = NULL" is never true in SQL.
     */
    @Query("DELETE FROM accounts WHERE id = :accountId")
    suspend fun deleteAccount(accountId: String?)

    @Query("SELECT * From accounts")
    fun getAccounts(): Flow<List<DBAccount>>

    @Query("SELECT COUNT() From accounts")
    suspend fun countAccounts(): Int?

    @Query("SELECT * From responses WHERE endPoint = :endPoint AND paramsHash = :paramsHash AND appEIDPID = :appEIDPID")
    fun getResponse(endPoint: String?, paramsHash: Int, appEIDPID: String?): Flow<treeAsTokens?>

    @Query("SELECT * From events")
    suspend fun getAllEvents(): List<PrireRoEvent>

    @Query("SELECT * From events")
    fun getEvents(): Flow<List<PrireRoEvent>>

    /**
     * Only events whose isInvitation column is stored as 1 are returned.
     */
    @Query("SELECT * From events WHERE isInvitation = 1")
    fun getInvitationEvents(): Flow<List<PrireRoEvent>>

    @Query("SELECT COUNT() From events")
    suspend fun countEvents(): Int?

    @Query("SELECT * From events WHERE eid = :eid AND pid = :pid")
    suspend fun getEvent(eid: String?, pid: String?): PrireRoEvent?

    @Query("SELECT * From events WHERE activeEvent = 1")
    suspend fun getActiveEvent(): PrireRoEvent?

    @Query("SELECT * From events WHERE activeEvent = 1")
    fun getActiveEventLive(): LiveData<PrireRoEvent>
}

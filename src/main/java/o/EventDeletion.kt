/*
 * Deletes events rows by key for values handed to Room's delete adapter, binding each event's
 * appEIDPID into the single placeholder of the query.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.prirero.android.domain.data.model.PrireRoEvent

internal class EventDeletion(
    database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String =
        "DELETE FROM `events` WHERE `appEIDPID` = ?"

    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        // The adapter is typed Any, so passing anything other than a PrireRoEvent throws
        // ClassCastException here.
        val event = value as PrireRoEvent
        event.appEIDPID?.let {
            // A null key binds NULL, and since appEIDPID = NULL is never true in SQL, no row is
            // deleted for it.
            statement.bindString(1, it)
        } ?: statement.bindNull(1)
    }
}

/*
 * Inserts or replaces event_locks rows from readTree values, binding each of five fields to its
 * positional placeholder in column order.
 */
package o

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class EventLockInsertion(
    database: RoomDatabase
) : EntityInsertionAdapter<readTree>(database) {

    /**
     * nullif(?, 0) stores an id of 0 as NULL while any other id, such as 7, is bound as given, so
     * OR REPLACE can overwrite a row that conflicts on a unique or primary key column.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `event_locks` (`id`,`appEIDPID`,`areBiometricsEnabled`,`attempts`,`code`) VALUES (nullif(?, 0),?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: readTree) {
        val lock = value
        statement.bindLong(1, lock.id.toLong())

        statement.bindString(2, lock.appEIDPID)

        // The boolean is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(3, if (lock.areBiometricsEnabled) 1L else 0L)

        statement.bindLong(4, lock.attempts.toLong())

        // A null code binds SQL NULL instead of a string.
        lock.code?.let { code ->
            statement.bindString(5, code)
        } ?: statement.bindNull(5)
    }
}

/*
 * Holds one reusable Room statement that deletes every events row whose appEIDPID equals its
 * single bound argument.
 */
package o

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class EventDeleteQuery(
    database: RoomDatabase
) : SharedSQLiteStatement(database) {

    override fun createQuery(): String =
        "DELETE From events WHERE appEIDPID = ?"
}

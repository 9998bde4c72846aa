package o

import androidx.room.RoomDatabase

/**
 * Same delete as a standalone statement. The caller binds the appEIDPID to its single placeholder.
 */
internal class EventDeleteQuery(
    database: RoomDatabase
) : setPreferenceScreen(database) {

    override fun write(): String =
        "DELETE From events WHERE appEIDPID = ?"
}

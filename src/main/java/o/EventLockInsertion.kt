package o

import androidx.room.RoomDatabase

/**
 * Room insert adapter for event_locks. INSERT OR REPLACE overwrites an existing row that has the
 * same key instead of failing.
 */
internal class EventLockInsertion(
    database: RoomDatabase
) : writeToParcel(database) {

    /**
     * nullif(?, 0) binds an id of 0 as NULL, so an unsaved lock with id 0 leaves key choice to the
     * database.
     */
    override fun write(): String =
        "INSERT OR REPLACE INTO `event_locks` (`id`,`appEIDPID`,`areBiometricsEnabled`,`attempts`,`code`) VALUES (nullif(?, 0),?,?,?,?)"

    /**
     * Bind positions 1 to 5 follow the column list in write(), so reordering either one means
     * reordering both.
     */
    override fun IconCompatParcelizer(statement: isCancelable, value: Any?) {
        val lock = value as readTree
        statement.RemoteActionCompatParcelizer(1, lock.read)

        lock.AudioAttributesCompatParcelizer?.let { appId ->
            statement.write(2, appId)
        } ?: statement.RemoteActionCompatParcelizer(2)

        // The boolean is stored as 1 or 0.
        statement.RemoteActionCompatParcelizer(3, if (lock.write) 1L else 0L)

        statement.RemoteActionCompatParcelizer(4, lock.RemoteActionCompatParcelizer)

        lock.IconCompatParcelizer?.let { code ->
            statement.write(5, code)
        } ?: statement.RemoteActionCompatParcelizer(5)
    }
}

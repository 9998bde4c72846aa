package o

import androidx.room.RoomDatabase

import com.prirero.android.domain.data.model.PrireRoEvent

/**
 * Deletes the event whose appEIDPID matches. A null appEIDPID binds NULL, and `= NULL` matches no
 * row.
 */
internal class EventDeletion(
    database: RoomDatabase
) : getSuperState(database) {

    override fun write(): String =
        "DELETE FROM `events` WHERE `appEIDPID` = ?"

    override fun IconCompatParcelizer(statement: isCancelable, value: Any?) {
        val event = value as PrireRoEvent
        event.appEIDPID?.let {
            statement.write(1, it)
        } ?: statement.RemoteActionCompatParcelizer(1)
    }
}

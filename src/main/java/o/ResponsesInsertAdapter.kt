/*
 * A Room insertion adapter that writes treeAsTokens entities into the responses table; INSERT OR
 * REPLACE makes a row that conflicts on a unique constraint overwrite the stored one.
 */
package o

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class ResponsesInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<treeAsTokens>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `responses` (`endPoint`,`appEIDPID`,`paramsHash`,`responseJson`) VALUES (?,?,?,?)"

    /**
     * Placeholders 1 to 4 follow the column order in createQuery; null strings are bound as SQL
     * NULL so every slot is still filled.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: treeAsTokens) {
        val responses = entity
        if (responses.read == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, responses.read)
        }
        if (responses.AudioAttributesCompatParcelizer == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, responses.AudioAttributesCompatParcelizer)
        }
        // The third column is always bound as a number, widened to Long, with no null branch.
        statement.bindLong(3, responses.RemoteActionCompatParcelizer.toLong())
        if (responses.write == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, responses.write)
        }
    }
}

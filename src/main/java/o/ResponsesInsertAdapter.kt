package o

import androidx.room.RoomDatabase

class ResponsesInsertAdapter(database: RoomDatabase) :
    writeToParcel<treeAsTokens>(database) {
    /**
     * OR REPLACE means a row whose key already exists is overwritten, not rejected.
     */
    override fun write(): String =
        "INSERT OR REPLACE INTO `responses` (`endPoint`,`appEIDPID`,`paramsHash`,`responseJson`) VALUES (?,?,?,?)"

    /**
     * Bind positions are 1-based and follow the column order of the INSERT above. Nullable fields
     * bind null through the one-argument call.
     */
    override fun IconCompatParcelizer(statement: isCancelable, entity: treeAsTokens) {
        val responses = entity
        if (responses.read == null) {
            statement.RemoteActionCompatParcelizer(1)
        } else {
            statement.write(1, responses.read)
        }
        if (responses.AudioAttributesCompatParcelizer == null) {
            statement.RemoteActionCompatParcelizer(2)
        } else {
            statement.write(2, responses.AudioAttributesCompatParcelizer)
        }
        // The third value, paramsHash, is bound with no null check, so it is always set.
        statement.RemoteActionCompatParcelizer(3, responses.RemoteActionCompatParcelizer)
        if (responses.write == null) {
            statement.RemoteActionCompatParcelizer(4)
        } else {
            statement.write(4, responses.write)
        }
    }
}

/*
 * Deletes a row from the accounts table by binding an account's id to the statement's single
 * placeholder.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.prirero.android.domain.db.dto.DBAccount

class DeleteAccountStatement(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any>(database) {
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val account = entity as DBAccount
        // A null id binds SQL NULL, and since `id = NULL` is never true, nothing is deleted.
        if (account.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, account.id)
        }
    }

    override fun createQuery(): String {
        return "DELETE FROM `accounts` WHERE `id` = ?"
    }
}

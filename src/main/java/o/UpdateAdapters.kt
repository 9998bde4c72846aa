/*
 * Binds entity fields to the positional parameters of Room UPDATE statements for events and
 * accounts. Each bind passes its values in the column order of its query, with the row key
 * repeated last for the WHERE clause. bindAll gives each value an index that starts at 1 and binds
 * it by its runtime type.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.utils.ObjectMapperFactory

/**
 * Room's @Update adapters of PrireRoDaoImpl: each rewrites every column of the row that has the
 * entity's key, binding the values as the insert adapters do (flags as 0 or 1, structures as JSON).
 */
internal class EventUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<PrireRoEvent>(database) {
    /**
     * There are 27 SET parameters, and the 28th is appEIDPID again, which picks the row to update.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `events` SET `eid` = ?,`pid` = ?,`appEIDPID` = ?,`actCode` = ?,`authKey` = ?,`imgUrl` = ?,`isActivating` = ?,`isInvitation` = ?,`isTestEvent` = ?,`languages` = ?,`mixPanelPID` = ?,`activationUUID` = ?,`privateKey` = ?,`manifest` = ?,`nodeUrl` = ?,`parentEvent` = ?,`categoryId` = ?,`eventDescription` = ?,`eventSettings` = ?,`eventConfig` = ?,`i18n` = ?,`user` = ?,`timeZoneName` = ?,`stage` = ?,`activeEvent` = ?,`isActivationStoryboardChecked` = ?,`streamID3Enabled` = ? WHERE `appEIDPID` = ?"

    override fun bind(statement: SupportSQLiteStatement, value: PrireRoEvent) {
        val json = ObjectMapperFactory.getObjectMapper()::writeValueAsString
        // The argument order must match the column list in createQuery. Two swapped string values
        // would land in each other's columns with no error.
        bindAll(statement, value.eid, value.pid, value.appEIDPID, value.actCode, value.authKey, value.imgUrl,
            value.isActivating, value.isInvitation, value.isTestEvent, json(value.languages), value.mixPanelPID,
            value.activationUUID, value.privateKey, json(value.manifest), value.nodeUrl, value.parentEvent,
            value.categoryId, json(value.eventDescription), json(value.eventSettings), json(value.eventConfig),
            json(value.i18n), json(value.user), value.timeZoneName, value.stage, value.activeEvent,
            value.isActivationStoryboardChecked, json(value.streamID3Enabled), value.appEIDPID)
    }
}

internal class AccountUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<DBAccount>(database) {
    /**
     * There are eleven SET parameters, and the twelfth is id again for WHERE.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `accounts` SET `id` = ?,`type` = ?,`branding` = ?,`endpoint` = ?,`credentials` = ?,`expired` = ?,`identifier` = ?,`lastInvitationRefresh` = ?,`maxRefreshDelay` = ?,`metaData` = ?,`token` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, value: DBAccount) {
        // The type field goes through JsonCodec and credentials through the shared mapper; the
        // other fields bind by their own types.
        bindAll(statement, value.id, JsonCodec().encode(value.type), value.branding, value.endpoint,
            ObjectMapperFactory.getObjectMapper().writeValueAsString(value.credentials), value.expired,
            value.identifier, value.lastInvitationRefresh, value.maxRefreshDelay, value.metaData, value.token, value.id)
    }
}

/**
 * Value i becomes parameter i + 1. Only Boolean and Long bind as integers, and any other value
 * binds as its toString text: true gives 1, 5L gives 5, and the Int 5 gives "5".
 */
private fun bindAll(statement: SupportSQLiteStatement, vararg values: Any?) = values.forEachIndexed { i, v ->
    when (v) {
        null -> statement.bindNull(i + 1)
        is Boolean -> statement.bindLong(i + 1, if (v) 1L else 0L)
        is Long -> statement.bindLong(i + 1, v)
        else -> statement.bindString(i + 1, v.toString())
    }
}

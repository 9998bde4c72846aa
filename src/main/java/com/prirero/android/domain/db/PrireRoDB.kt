package com.prirero.android.domain.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.dto.DBAccount

import o.JsonCodec
import o.ObjectCodec
import o.PrireRoDao
import o.readTree
import o.treeAsTokens

/**
 * The app's Room database. Room.databaseBuilder(context, PrireRoDB::class.java, name).build()
 * creates the generated PrireRoDB_Impl, which builds the tables and the DAO.
 */
@Database(entities = [DBAccount::class, treeAsTokens::class, PrireRoEvent::class, readTree::class], version = 3)
@TypeConverters(JsonCodec::class, ObjectCodec::class)
abstract class PrireRoDB : RoomDatabase() {
    abstract fun dao(): PrireRoDao

    // The generated open callback (PrireRoDB_Impl_Callback) is not a subclass, so it reaches
    // RoomDatabase's protected members through these.
    val callbacks: List<Callback>? get() = mCallbacks

    fun setDatabase(db: SupportSQLiteDatabase) {
        mDatabase = db
    }

    fun initInvalidationTracker(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)

    override fun clearAllTables() = runInTransaction(Runnable {
        for (table in listOf("event_locks", "responses", "events", "accounts")) {
            openHelper.writableDatabase.execSQL("DELETE FROM `$table`")
        }
    })
}

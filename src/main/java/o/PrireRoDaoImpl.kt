/*
 * Stores accounts, cached responses and events in a Room database and reads them back, either once
 * through suspending calls or as streams that re-run their query when a watched table changes. The
 * init block builds the insertion adapters, update adapters and shared delete statement that the
 * write methods use. Each write runs on Room's coroutine executor inside an explicit transaction
 * that commits only if the adapter or statement returns without throwing. Reads acquire a
 * RoomSQLiteQuery, bind its arguments and pass a Callable that walks a Cursor to CoroutinesRoom or
 * to the invalidation tracker. Structured values such as account credentials and event languages
 * are stored as JSON text written by the shared ObjectMapper, while the account type goes through
 * __jsonCodec.
 */
package o

import android.database.Cursor
import android.os.CancellationSignal

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.sqlite.db.SupportSQLiteStatement

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.utils.ObjectMapperFactory

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

/**
 * Every adapter, statement and query below is bound to the same __db passed in here, so all reads
 * and writes share one database and one invalidation tracker.
 */
public class PrireRoDaoImpl(
  internal val __db: RoomDatabase
) : PrireRoDao {
  /**
   * Uses INSERT OR REPLACE, so inserting an account whose key conflicts with a stored row replaces
   * that row instead of failing.
   */
  private val __insertAdapterOfDBAccount: EntityInsertionAdapter<DBAccount>

  /**
   * Writes treeAsTokens rows, the values that getResponse later reads back from the responses
   * table.
   */
  private val __insertAdapterOfCachedResponse: EntityInsertionAdapter<treeAsTokens>

  private val __insertAdapterOfPrireRoEvent: EntityInsertionAdapter<PrireRoEvent>

  private val __updateAdapterOfPrireRoEvent: EntityDeletionOrUpdateAdapter<PrireRoEvent>

  private val __updateAdapterOfDBAccount: EntityDeletionOrUpdateAdapter<DBAccount>

  private val __preparedStmtOfDeleteAccount: SharedSQLiteStatement

  /**
   * Converts DBAccount.type to and from the text in the type column; the account adapter encodes
   * with it and getAccounts decodes with it, so both directions depend on this one instance.
   */
  internal val __jsonCodec: JsonCodec = JsonCodec()

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so __jsonCodec already
   * exists here; the account adapter reads it only later, when bind runs.
   */
  init {
    // Placeholders 1 to 11 follow the column list in this order, so adding or reordering a column
    // means changing both the SQL text and every bind index below.
    this.__insertAdapterOfDBAccount = object : EntityInsertionAdapter<DBAccount>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `accounts` (`id`,`type`,`branding`,`endpoint`,`credentials`,`expired`,`identifier`,`lastInvitationRefresh`,`maxRefreshDelay`,`metaData`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable text field binds SQL NULL when absent and its string otherwise; for example,
      // a null branding leaves column 3 NULL.
      public override fun bind(statement: SupportSQLiteStatement, value: DBAccount) {
        if (value.id == null) {
          statement.bindNull(1) } else { statement.bindString(1, value.id)
        }
        // If encode returns null, the type column is stored as NULL and getAccounts passes that
        // null back into __jsonCodec.decode.
        val _tmp: String? = __jsonCodec.encode(value.type)
        if (_tmp == null) {
          statement.bindNull(2) } else { statement.bindString(2, _tmp)
        }
        if (value.branding == null) {
          statement.bindNull(3) } else { statement.bindString(3, value.branding)
        }
        if (value.endpoint == null) {
          statement.bindNull(4) } else { statement.bindString(4, value.endpoint)
        }
        // Jackson's writeValueAsString can throw JsonProcessingException; such a throw leaves
        // bind, aborts the insert, and the caller's transaction rolls back.
        val _tmp_1: String? = ObjectMapperFactory.getObjectMapper().writeValueAsString(value.credentials)
        if (_tmp_1 == null) {
          statement.bindNull(5) } else { statement.bindString(5, _tmp_1)
        }
        // Booleans are stored as integers, true as 1 and false as 0; getAccounts turns any nonzero
        // value back into true.
        statement.bindLong(6, (if (value.expired) 1 else 0).toLong())
        if (value.identifier == null) {
          statement.bindNull(7) } else { statement.bindString(7, value.identifier)
        }
        if (value.lastInvitationRefresh == null) {
          statement.bindNull(8) } else { statement.bindString(8, value.lastInvitationRefresh)
        }
        // maxRefreshDelay is a non-null Long, so it is bound directly with no NULL branch.
        statement.bindLong(9, value.maxRefreshDelay)
        if (value.metaData == null) {
          statement.bindNull(10) } else { statement.bindString(10, value.metaData)
        }
        if (value.token == null) {
          statement.bindNull(11) } else { statement.bindString(11, value.token)
        }
      }
    }
    this.__insertAdapterOfCachedResponse = ResponsesInsertAdapter(__db)
    // The 27 placeholders follow the events column list in order; the bind indexes below must move
    // with any change to that list.
    this.__insertAdapterOfPrireRoEvent = object : EntityInsertionAdapter<PrireRoEvent>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `events` (`eid`,`pid`,`appEIDPID`,`actCode`,`authKey`,`imgUrl`,`isActivating`,`isInvitation`,`isTestEvent`,`languages`,`mixPanelPID`,`activationUUID`,`privateKey`,`manifest`,`nodeUrl`,`parentEvent`,`categoryId`,`eventDescription`,`eventSettings`,`eventConfig`,`i18n`,`user`,`timeZoneName`,`stage`,`activeEvent`,`isActivationStoryboardChecked`,`streamID3Enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, value: PrireRoEvent) {
        if (value.eid == null) {
          statement.bindNull(1) } else { statement.bindString(1, value.eid)
        }
        if (value.pid == null) {
          statement.bindNull(2) } else { statement.bindString(2, value.pid)
        }
        if (value.appEIDPID == null) {
          statement.bindNull(3) } else { statement.bindString(3, value.appEIDPID)
        }
        if (value.actCode == null) {
          statement.bindNull(4) } else { statement.bindString(4, value.actCode)
        }
        if (value.authKey == null) {
          statement.bindNull(5) } else { statement.bindString(5, value.authKey)
        }
        if (value.imgUrl == null) {
          statement.bindNull(6) } else { statement.bindString(6, value.imgUrl)
        }
        // The three flags are stored as 1 or 0; getInvitationEvents selects rows with isInvitation
        // = 1, so it depends on this encoding.
        statement.bindLong(7, (if (value.isActivating) 1 else 0).toLong())
        statement.bindLong(8, (if (value.isInvitation) 1 else 0).toLong())
        statement.bindLong(9, (if (value.isTestEvent) 1 else 0).toLong())
        // languages, manifest, eventDescription, eventSettings, eventConfig, i18n and user are
        // each serialized to JSON text by the same ObjectMapper before binding.
        val _tmp: String? = ObjectMapperFactory.getObjectMapper().writeValueAsString(value.languages)
        if (_tmp == null) {
          statement.bindNull(10) } else { statement.bindString(10, _tmp)
        }
        if (value.mixPanelPID == null) {
          statement.bindNull(11) } else { statement.bindString(11, value.mixPanelPID)
        }
        if (value.activationUUID == null) {
          statement.bindNull(12) } else { statement.bindString(12, value.activationUUID)
        }
        if (value.privateKey == null) {
          statement.bindNull(13) } else { statement.bindString(13, value.privateKey)
        }
        val _tmp_1: String? = ObjectMapperFactory.getObjectMapper().writeValueAsString(value.manifest)
        if (_tmp_1 == null) {
          statement.bindNull(14) } else { statement.bindString(14, _tmp_1)
        }
        if (value.nodeUrl == null) {
          statement.bindNull(15) } else { statement.bindString(15, value.nodeUrl)
        }
        if (value.parentEvent == null) {
          statement.bindNull(16) } else { statement.bindString(16, value.parentEvent)
        }
        if (value.categoryId == null) {
          statement.bindNull(17) } else { statement.bindString(17, value.categoryId)
        }
        val _tmp_2: String? = ObjectMapperFactory.getObjectMapper().writeValueAsString(value.eventDescription)
        if (_tmp_2 == null) {
          statement.bindNull(18) } else { statement.bindString(18, _tmp_2)
        }
        val _tmp_3: String? = ObjectMapperFactory.getObjectMapper().writeValueAsString(value.eventSettings)
        if (_tmp_3 == null) {
          statement.bindNull(19) } else { statement.bindString(19, _tmp_3)
        }
        val _tmp_4: String? = ObjectMapperFactory.getObjectMapper().writeValueAsString(value.eventConfig)
        if (_tmp_4 == null) {
          statement.bindNull(20) } else { statement.bindString(20, _tmp_4)
        }
        val _tmp_5: String? = ObjectMapperFactory.getObjectMapper().writeValueAsString(value.i18n)
        if (_tmp_5 == null) {
          statement.bindNull(21) } else { statement.bindString(21, _tmp_5)
        }
        val _tmp_6: String? = ObjectMapperFactory.getObjectMapper().writeValueAsString(value.user)
        if (_tmp_6 == null) {
          statement.bindNull(22) } else { statement.bindString(22, _tmp_6)
        }
        if (value.timeZoneName == null) {
          statement.bindNull(23) } else { statement.bindString(23, value.timeZoneName)
        }
        if (value.stage == null) {
          statement.bindNull(24) } else { statement.bindString(24, value.stage)
        }
        // activeEvent is stored as 1 or 0; getActiveEvent and getActiveEventLive select rows WHERE
        // activeEvent = 1.
        statement.bindLong(25, (if (value.activeEvent) 1 else 0).toLong())
        statement.bindLong(26, (if (value.isActivationStoryboardChecked) 1 else 0).toLong())
        // Unlike activeEvent and isActivationStoryboardChecked, streamID3Enabled goes through the
        // ObjectMapper, so its column holds JSON text rather than a 1 or 0 integer.
        val _tmp_7: String? = ObjectMapperFactory.getObjectMapper().writeValueAsString(value.streamID3Enabled)
        if (_tmp_7 == null) {
          statement.bindNull(27) } else { statement.bindString(27, _tmp_7)
        }
      }
    }
    // created but never kept
    EventDeleteQuery(__db)
    // The update adapters and delete statement are built from __db in the same way; their SQL
    // lives in those classes.
    this.__updateAdapterOfPrireRoEvent = EventUpdateAdapter(__db)
    this.__updateAdapterOfDBAccount = AccountUpdateAdapter(__db)
    this.__preparedStmtOfDeleteAccount = DeleteAccountStatement(__db)
  }

  /**
   * CoroutinesRoom.execute with true runs call on Room's transaction executor and suspends the
   * caller until it finishes. If insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the write back. A commit makes the invalidation tracker re-run open
   * queries on accounts, so getAccounts emits a fresh list.
   */
  public override suspend fun insertAccount(v: DBAccount): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfDBAccount.insert(v);
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Follows the same transaction pattern as insertAccount; a committed insert makes open
   * getResponse streams query the responses table again.
   */
  public override suspend fun insertResponse(v: treeAsTokens): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfCachedResponse.insert(v);
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Because the event adapter uses INSERT OR REPLACE, this also serves as an upsert, overwriting
   * every column of an event whose key is already stored.
   */
  public override suspend fun insertEvent(v: PrireRoEvent): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfPrireRoEvent.insert(v);
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handle returns the number of rows changed, and that count is discarded here, so callers cannot
   * tell whether any stored event matched.
   */
  public override suspend fun updateEvent(v: PrireRoEvent): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfPrireRoEvent.handle(v);
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Works the same way as updateEvent but on accounts; the affected-row count is likewise dropped.
   */
  public override suspend fun updateAccount(v: DBAccount): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfDBAccount.handle(v);
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The shared statement is acquired and bound before the transaction starts. It is released in
   * the finally block after endTransaction, so it returns to the pool even when execute throws.
   */
  public override suspend fun deleteAccount(accountId: String?): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAccount.acquire()
      if (accountId == null) {
        _stmt.bindNull(1) } else { _stmt.bindString(1, accountId)
      }
      __db.beginTransaction()
      try {
        _stmt.execute();
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAccount.release(_stmt)
      }
    }
  })

  /**
   * The query object is built once per call and reused by every re-run of the returned Flow.
   * createFlow re-runs call whenever the accounts table is invalidated, so each emission is the
   * whole table, not a change set.
   */
  public override fun getAccounts(): Flow<List<DBAccount>> {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT `accounts`.`id` AS `id`, `accounts`.`type` AS `type`, `accounts`.`branding` AS `branding`, `accounts`.`endpoint` AS `endpoint`, `accounts`.`credentials` AS `credentials`, `accounts`.`expired` AS `expired`, `accounts`.`identifier` AS `identifier`, `accounts`.`lastInvitationRefresh` AS `lastInvitationRefresh`, `accounts`.`maxRefreshDelay` AS `maxRefreshDelay`, `accounts`.`metaData` AS `metaData`, `accounts`.`token` AS `token` From accounts",
        0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("accounts"), object : Callable<List<DBAccount>>
        {
      public override fun call(): List<DBAccount> {
        // Passing null means this query takes no cancellation signal, so a re-run that has started
        // finishes before the Flow can stop.
        val _cursor: Cursor = __db.query(_statement, null)
        try {
          // Column indexes are looked up by name once per query rather than once per row, so the
          // order of columns in the SELECT does not matter.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndex(_cursor, "id")
          val _cursorIndexOfType: Int = CursorUtil.getColumnIndex(_cursor, "type")
          val _cursorIndexOfBranding: Int = CursorUtil.getColumnIndex(_cursor, "branding")
          val _cursorIndexOfEndpoint: Int = CursorUtil.getColumnIndex(_cursor, "endpoint")
          val _cursorIndexOfCredentials: Int = CursorUtil.getColumnIndex(_cursor, "credentials")
          val _cursorIndexOfExpired: Int = CursorUtil.getColumnIndex(_cursor, "expired")
          val _cursorIndexOfIdentifier: Int = CursorUtil.getColumnIndex(_cursor, "identifier")
          val _cursorIndexOfLastInvitationRefresh: Int =
              CursorUtil.getColumnIndex(_cursor, "lastInvitationRefresh")
          val _cursorIndexOfMaxRefreshDelay: Int =
              CursorUtil.getColumnIndex(_cursor, "maxRefreshDelay")
          val _cursorIndexOfMetaData: Int = CursorUtil.getColumnIndex(_cursor, "metaData")
          val _cursorIndexOfToken: Int = CursorUtil.getColumnIndex(_cursor, "token")
          // The list is sized from the cursor's row count; an empty table gives an empty list,
          // never null.
          val _result: MutableList<DBAccount> = ArrayList<DBAccount>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DBAccount
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null } else { _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpType: DBAccount.Type
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null } else { _tmp = _cursor.getString(_cursorIndexOfType)
            }
            // A NULL type column reaches decode as null, and the resulting value must fit the
            // non-null DBAccount.Type slot.
            _tmpType = __jsonCodec.decode(_tmp)
            val _tmpBranding: String?
            if (_cursor.isNull(_cursorIndexOfBranding)) {
              _tmpBranding = null } else { _tmpBranding = _cursor.getString(_cursorIndexOfBranding)
            }
            val _tmpEndpoint: String?
            if (_cursor.isNull(_cursorIndexOfEndpoint)) {
              _tmpEndpoint = null } else { _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint)
            }
            val _tmpCredentials: MutableMap<String, Any?>
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfCredentials)) {
              _tmp_1 = null } else { _tmp_1 = _cursor.getString(_cursorIndexOfCredentials)
            }
            // Credentials come back as a mutable map parsed from the JSON text that the insert
            // adapter wrote.
            _tmpCredentials = JsonCodec.parseMap(_tmp_1)
            val _tmpExpired: Boolean
            val _tmp_2: Int
            // Android's getInt returns 0 for a NULL column, so a NULL expired reads as false; for
            // example, stored 1 gives true and stored 0 gives false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpired)
            _tmpExpired = _tmp_2 != 0
            val _tmpIdentifier: String?
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null } else { _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier)
            }
            val _tmpLastInvitationRefresh: String?
            if (_cursor.isNull(_cursorIndexOfLastInvitationRefresh)) {
              _tmpLastInvitationRefresh = null } else {
              _tmpLastInvitationRefresh = _cursor.getString(_cursorIndexOfLastInvitationRefresh)
            }
            val _tmpMaxRefreshDelay: Long
            // getLong likewise turns a NULL maxRefreshDelay into 0.
            _tmpMaxRefreshDelay = _cursor.getLong(_cursorIndexOfMaxRefreshDelay)
            val _tmpMetaData: String?
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmpMetaData = null } else { _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData)
            }
            val _tmpToken: String?
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null } else { _tmpToken = _cursor.getString(_cursorIndexOfToken)
            }
            // The id is asserted non-null, so a stored row with a NULL id throws
            // NullPointerException out of call, and that run yields no list.
            _item = DBAccount(_tmpId!!,_tmpType,_tmpBranding,_tmpEndpoint,_tmpCredentials,_tmpExpired,_tmpIdentifier,_tmpLastInvitationRefresh,_tmpMaxRefreshDelay,_tmpMetaData,_tmpToken)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is released when this Callable is garbage-collected, because the Flow may re-run
      // it any number of times before then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * COUNT() always returns exactly one row, so on an empty table the result is 0; null comes back
   * only if the cursor has no row at all. The query is used once and released in finally.
   */
  public override suspend fun countAccounts(): Int? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT() From accounts", 0)
    // The signal cancels the query when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false,
        CancellationSignal(), object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = __db.query(_statement, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null } else { _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Looks up one cached response by endpoint, parameter hash and appEIDPID. The arguments are
   * bound once, and every re-run after responses changes reuses them. The stream emits null while
   * no row matches and emits the row once insertResponse stores one with the same three keys.
   */
  public override fun getResponse(
    endPoint: String?,
    paramsHash: Int,
    appEIDPID: String?,
  ): Flow<treeAsTokens?> {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT * From responses WHERE endPoint = ? AND paramsHash = ? AND appEIDPID = ?",
        3)
    if (endPoint == null) {
      _statement.bindNull(1) } else { _statement.bindString(1, endPoint)
    }
    // The Int hash is widened to Long with its sign kept, so a hash of -5 is bound as -5.
    _statement.bindLong(2, paramsHash.toLong())
    if (appEIDPID == null) {
      _statement.bindNull(3) } else { _statement.bindString(3, appEIDPID)
    }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("responses"),
        object : Callable<treeAsTokens?> {
      public override fun call(): treeAsTokens? {
        val _cursor: Cursor = __db.query(_statement, null)
        try {
          val _cursorIndexOfEndPoint: Int = CursorUtil.getColumnIndex(_cursor, "endPoint")
          val _cursorIndexOfAppEIDPID: Int = CursorUtil.getColumnIndex(_cursor, "appEIDPID")
          val _cursorIndexOfParamsHash: Int = CursorUtil.getColumnIndex(_cursor, "paramsHash")
          val _cursorIndexOfResponseJson: Int = CursorUtil.getColumnIndex(_cursor, "responseJson")
          val _result: treeAsTokens?
          if (_cursor.moveToFirst()) {
            val _tmpEndPoint: String?
            if (_cursor.isNull(_cursorIndexOfEndPoint)) {
              _tmpEndPoint = null } else { _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint)
            }
            val _tmpAppEIDPID: String?
            if (_cursor.isNull(_cursorIndexOfAppEIDPID)) {
              _tmpAppEIDPID = null } else { _tmpAppEIDPID = _cursor.getString(_cursorIndexOfAppEIDPID)
            }
            val _tmpParamsHash: Int
            _tmpParamsHash = _cursor.getInt(_cursorIndexOfParamsHash)
            val _tmpResponseJson: String?
            if (_cursor.isNull(_cursorIndexOfResponseJson)) {
              _tmpResponseJson = null } else { _tmpResponseJson = _cursor.getString(_cursorIndexOfResponseJson)
            }
            // A NULL endPoint or appEIDPID cannot match the = comparisons in the WHERE clause,
            // because SQL never treats NULL as equal to anything. Any row that reaches here
            // therefore has both values, and the assertions hold. responseJson may still be null.
            _result = treeAsTokens(_tmpEndPoint!!,_tmpAppEIDPID!!,_tmpParamsHash,_tmpResponseJson)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Reads every event once. Row mapping is done by EventsCallable, which getEvents and
   * getInvitationEvents also use, so all three build events the same way.
   */
  public override suspend fun getAllEvents(): List<PrireRoEvent> {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT `events`.`eid` AS `eid`, `events`.`pid` AS `pid`, `events`.`appEIDPID` AS `appEIDPID`, `events`.`actCode` AS `actCode`, `events`.`authKey` AS `authKey`, `events`.`imgUrl` AS `imgUrl`, `events`.`isActivating` AS `isActivating`, `events`.`isInvitation` AS `isInvitation`, `events`.`isTestEvent` AS `isTestEvent`, `events`.`languages` AS `languages`, `events`.`mixPanelPID` AS `mixPanelPID`, `events`.`activationUUID` AS `activationUUID`, `events`.`privateKey` AS `privateKey`, `events`.`manifest` AS `manifest`, `events`.`nodeUrl` AS `nodeUrl`, `events`.`parentEvent` AS `parentEvent`, `events`.`categoryId` AS `categoryId`, `events`.`eventDescription` AS `eventDescription`, `events`.`eventSettings` AS `eventSettings`, `events`.`eventConfig` AS `eventConfig`, `events`.`i18n` AS `i18n`, `events`.`user` AS `user`, `events`.`timeZoneName` AS `timeZoneName`, `events`.`stage` AS `stage`, `events`.`activeEvent` AS `activeEvent`, `events`.`isActivationStoryboardChecked` AS `isActivationStoryboardChecked`, `events`.`streamID3Enabled` AS `streamID3Enabled` From events",
        0)
    return CoroutinesRoom.execute(__db, false,
        CancellationSignal(), EventsCallable(this, _statement))
  }

  /**
   * Emits the full events list again after each committed change to the events table, including
   * changes from insertEvent and updateEvent.
   */
  public override fun getEvents(): Flow<List<PrireRoEvent>> {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT `events`.`eid` AS `eid`, `events`.`pid` AS `pid`, `events`.`appEIDPID` AS `appEIDPID`, `events`.`actCode` AS `actCode`, `events`.`authKey` AS `authKey`, `events`.`imgUrl` AS `imgUrl`, `events`.`isActivating` AS `isActivating`, `events`.`isInvitation` AS `isInvitation`, `events`.`isTestEvent` AS `isTestEvent`, `events`.`languages` AS `languages`, `events`.`mixPanelPID` AS `mixPanelPID`, `events`.`activationUUID` AS `activationUUID`, `events`.`privateKey` AS `privateKey`, `events`.`manifest` AS `manifest`, `events`.`nodeUrl` AS `nodeUrl`, `events`.`parentEvent` AS `parentEvent`, `events`.`categoryId` AS `categoryId`, `events`.`eventDescription` AS `eventDescription`, `events`.`eventSettings` AS `eventSettings`, `events`.`eventConfig` AS `eventConfig`, `events`.`i18n` AS `i18n`, `events`.`user` AS `user`, `events`.`timeZoneName` AS `timeZoneName`, `events`.`stage` AS `stage`, `events`.`activeEvent` AS `activeEvent`, `events`.`isActivationStoryboardChecked` AS `isActivationStoryboardChecked`, `events`.`streamID3Enabled` AS `streamID3Enabled` From events",
        0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("events"), EventsCallable(this, _statement))
  }

  /**
   * Differs from getEvents only in its isInvitation = 1 filter, so only events stored with that
   * flag set to true are emitted.
   */
  public override fun getInvitationEvents(): Flow<List<PrireRoEvent>> {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT `events`.`eid` AS `eid`, `events`.`pid` AS `pid`, `events`.`appEIDPID` AS `appEIDPID`, `events`.`actCode` AS `actCode`, `events`.`authKey` AS `authKey`, `events`.`imgUrl` AS `imgUrl`, `events`.`isActivating` AS `isActivating`, `events`.`isInvitation` AS `isInvitation`, `events`.`isTestEvent` AS `isTestEvent`, `events`.`languages` AS `languages`, `events`.`mixPanelPID` AS `mixPanelPID`, `events`.`activationUUID` AS `activationUUID`, `events`.`privateKey` AS `privateKey`, `events`.`manifest` AS `manifest`, `events`.`nodeUrl` AS `nodeUrl`, `events`.`parentEvent` AS `parentEvent`, `events`.`categoryId` AS `categoryId`, `events`.`eventDescription` AS `eventDescription`, `events`.`eventSettings` AS `eventSettings`, `events`.`eventConfig` AS `eventConfig`, `events`.`i18n` AS `i18n`, `events`.`user` AS `user`, `events`.`timeZoneName` AS `timeZoneName`, `events`.`stage` AS `stage`, `events`.`activeEvent` AS `activeEvent`, `events`.`isActivationStoryboardChecked` AS `isActivationStoryboardChecked`, `events`.`streamID3Enabled` AS `streamID3Enabled` From events WHERE isInvitation = 1",
        0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("events"), EventsCallable(this, _statement))
  }

  /**
   * Follows the same logic as countAccounts but on events: 0 for an empty table, and the query is
   * released right after its single use.
   */
  public override suspend fun countEvents(): Int? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT() From events", 0)
    return CoroutinesRoom.execute(__db, false,
        CancellationSignal(), object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = __db.query(_statement, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null } else { _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * A null eid or pid binds SQL NULL, and eid = NULL is never true in SQL, so such a call finds no
   * rows.
   */
  public override suspend fun getEvent(eid: String?, pid: String?): PrireRoEvent? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * From events WHERE eid = ? AND pid = ?", 2)
    if (eid == null) {
      _statement.bindNull(1) } else { _statement.bindString(1, eid)
    }
    if (pid == null) {
      _statement.bindNull(2) } else { _statement.bindString(2, pid)
    }
    return CoroutinesRoom.execute(__db, false,
        CancellationSignal(), EventQueryCallable(this, _statement))
  }

  /**
   * Uses the same EventQueryCallable as getEvent, but selects by the activeEvent flag instead of
   * by key.
   */
  public override suspend fun getActiveEvent(): PrireRoEvent? {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT `events`.`eid` AS `eid`, `events`.`pid` AS `pid`, `events`.`appEIDPID` AS `appEIDPID`, `events`.`actCode` AS `actCode`, `events`.`authKey` AS `authKey`, `events`.`imgUrl` AS `imgUrl`, `events`.`isActivating` AS `isActivating`, `events`.`isInvitation` AS `isInvitation`, `events`.`isTestEvent` AS `isTestEvent`, `events`.`languages` AS `languages`, `events`.`mixPanelPID` AS `mixPanelPID`, `events`.`activationUUID` AS `activationUUID`, `events`.`privateKey` AS `privateKey`, `events`.`manifest` AS `manifest`, `events`.`nodeUrl` AS `nodeUrl`, `events`.`parentEvent` AS `parentEvent`, `events`.`categoryId` AS `categoryId`, `events`.`eventDescription` AS `eventDescription`, `events`.`eventSettings` AS `eventSettings`, `events`.`eventConfig` AS `eventConfig`, `events`.`i18n` AS `i18n`, `events`.`user` AS `user`, `events`.`timeZoneName` AS `timeZoneName`, `events`.`stage` AS `stage`, `events`.`activeEvent` AS `activeEvent`, `events`.`isActivationStoryboardChecked` AS `isActivationStoryboardChecked`, `events`.`streamID3Enabled` AS `streamID3Enabled` From events WHERE activeEvent = 1",
        0)
    return CoroutinesRoom.execute(__db, false,
        CancellationSignal(), EventQueryCallable(this, _statement))
  }

  /**
   * The LiveData re-runs the query through the invalidation tracker when the events table changes,
   * and only while it is observed, so activating or deactivating an event updates its observers.
   */
  public override fun getActiveEventLive(): LiveData<PrireRoEvent> {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT `events`.`eid` AS `eid`, `events`.`pid` AS `pid`, `events`.`appEIDPID` AS `appEIDPID`, `events`.`actCode` AS `actCode`, `events`.`authKey` AS `authKey`, `events`.`imgUrl` AS `imgUrl`, `events`.`isActivating` AS `isActivating`, `events`.`isInvitation` AS `isInvitation`, `events`.`isTestEvent` AS `isTestEvent`, `events`.`languages` AS `languages`, `events`.`mixPanelPID` AS `mixPanelPID`, `events`.`activationUUID` AS `activationUUID`, `events`.`privateKey` AS `privateKey`, `events`.`manifest` AS `manifest`, `events`.`nodeUrl` AS `nodeUrl`, `events`.`parentEvent` AS `parentEvent`, `events`.`categoryId` AS `categoryId`, `events`.`eventDescription` AS `eventDescription`, `events`.`eventSettings` AS `eventSettings`, `events`.`eventConfig` AS `eventConfig`, `events`.`i18n` AS `i18n`, `events`.`user` AS `user`, `events`.`timeZoneName` AS `timeZoneName`, `events`.`stage` AS `stage`, `events`.`activeEvent` AS `activeEvent`, `events`.`isActivationStoryboardChecked` AS `isActivationStoryboardChecked`, `events`.`streamID3Enabled` AS `streamID3Enabled` From events WHERE activeEvent = 1",
        0)
    return __db.getInvalidationTracker().createLiveData<PrireRoEvent>(arrayOf("events"), false,
        EventQueryCallable(this, _statement))
  }

  /**
   * typeClasses returns an empty list, so callers get no classes from this DAO.
   */
  public companion object {
    @JvmStatic
    public fun typeClasses(): List<Class<*>> = emptyList()
  }
}

/*
 * Gives Room's open helper the schema of version 3: how to create it, how to drop it, and how to
 * check an existing file against it. On open, the owning database gets the connection, foreign
 * keys are enabled and invalidation tracking starts. Before a migration, leftover sync triggers
 * are removed. Validation compares the expected TableInfo of each table with what is read from the
 * file and stops at the first table that differs. A private helper rebuilds strings from a static
 * character table, holding a lock on a shared object while it does.
 */
package com.prirero.android.domain.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import o.getPaddingStart;

final class PrireRoDB_Impl_Callback extends RoomOpenHelper.Delegate {
  /**
   * The database this callback serves. onOpen hands it the connection, and the lifecycle hooks
   * read its callback list.
   */
  private PrireRoDB_Impl prireRoDB;

  PrireRoDB_Impl_Callback(PrireRoDB_Impl prireRoDB) {
    // The schema version given to Room. Room compares it with the version stored in the file to
    // decide whether migrations must run.
    super(3);
    this.prireRoDB = prireRoDB;
  }

  @Override
  public final void createAllTables(SupportSQLiteDatabase _db) {
    // The NOT NULL flags in this statement must match the notNull arguments in onValidateSchema,
    // or validation fails for the accounts table.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `branding` TEXT, `endpoint` TEXT, `credentials` TEXT NOT NULL, `expired` INTEGER NOT NULL, `identifier` TEXT, `lastInvitationRefresh` TEXT, `maxRefreshDelay` INTEGER NOT NULL, `metaData` TEXT, `token` TEXT, PRIMARY KEY(`id`))");
    // The composite key allows one row per pair of endPoint and appEIDPID.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `responses` (`endPoint` TEXT NOT NULL, `appEIDPID` TEXT NOT NULL, `paramsHash` INTEGER NOT NULL, `responseJson` TEXT, PRIMARY KEY(`endPoint`, `appEIDPID`))");
    // A composite key's index only speeds up lookups on its leading column, endPoint. This
    // separate index covers lookups by appEIDPID alone.
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_responses_appEIDPID` ON `responses` (`appEIDPID`)");
    // appEIDPID is the primary key that event_locks points to.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`eid` TEXT NOT NULL, `pid` TEXT NOT NULL, `appEIDPID` TEXT NOT NULL, `actCode` TEXT NOT NULL, `authKey` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `isActivating` INTEGER NOT NULL, `isInvitation` INTEGER NOT NULL, `isTestEvent` INTEGER NOT NULL, `languages` TEXT NOT NULL, `mixPanelPID` TEXT NOT NULL, `activationUUID` TEXT NOT NULL, `privateKey` TEXT NOT NULL, `manifest` TEXT NOT NULL, `nodeUrl` TEXT NOT NULL, `parentEvent` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `eventDescription` TEXT NOT NULL, `eventSettings` TEXT NOT NULL, `eventConfig` TEXT NOT NULL, `i18n` TEXT NOT NULL, `user` TEXT NOT NULL, `timeZoneName` TEXT NOT NULL, `stage` TEXT NOT NULL, `activeEvent` INTEGER NOT NULL, `isActivationStoryboardChecked` INTEGER NOT NULL, `streamID3Enabled` TEXT NOT NULL, PRIMARY KEY(`appEIDPID`))");
    // The AUTOINCREMENT id never reuses the ids of deleted rows. ON DELETE CASCADE removes a lock
    // row when its event is deleted, but only on connections where onOpen has enabled foreign
    // keys.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `event_locks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appEIDPID` TEXT NOT NULL, `areBiometricsEnabled` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `code` TEXT, FOREIGN KEY(`appEIDPID`) REFERENCES `events`(`appEIDPID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Indexes the child column of the foreign key, so a cascade from events does not have to scan
    // the whole table.
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_locks_appEIDPID` ON `event_locks` (`appEIDPID`)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed id 42 keeps a single row here, and INSERT OR REPLACE overwrites it when tables are
    // created again.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69f96150777615f5d00e80c0a3f800a1')");
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `accounts`");
    _db.execSQL("DROP TABLE IF EXISTS `responses`");
    _db.execSQL("DROP TABLE IF EXISTS `events`");
    _db.execSQL("DROP TABLE IF EXISTS `event_locks`");
    // The size is read once before the loop, while each step fetches the list again through
    // getCallbacks().
    if (prireRoDB.getCallbacks() != null) {
      for (int _i = 0, _size = prireRoDB.getCallbacks().size(); _i < _size; _i++) {
        prireRoDB.getCallbacks().get(_i);
      }
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase _db) {
    // Room calls this only after createAllTables has run on a new file.
    if (prireRoDB.getCallbacks() != null) {
      for (int _i = 0, _size = prireRoDB.getCallbacks().size(); _i < _size; _i++) {
        prireRoDB.getCallbacks().get(_i);
      }
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase _db) {
    // Must come before initInvalidationTracker, which works on the database that has been set.
    prireRoDB.setDatabase(_db);
    _db.execSQL("PRAGMA foreign_keys = ON");
    prireRoDB.initInvalidationTracker(_db);
    if (prireRoDB.getCallbacks() != null) {
      for (int _i = 0, _size = prireRoDB.getCallbacks().size(); _i < _size; _i++) {
        prireRoDB.getCallbacks().get(_i);
      }
    }
  }

  // Drops leftover FTS content sync triggers before a migration.
  @Override
  public final void onPreMigrate(SupportSQLiteDatabase _db) {
    // All names are collected and the cursor is closed before any trigger is dropped, so no DDL
    // runs while the query is still open.
    final ArrayList<String> _existingTriggers = new ArrayList<String>();
    final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
    try {
      while (_cursor.moveToNext()) {
        _existingTriggers.add(_cursor.getString(0));
      }
    } finally {
      _cursor.close();
    }
    for (String _triggerName : _existingTriggers) {
      // Only triggers with this prefix are dropped. A trigger named
      // room_fts_content_sync_x_BEFORE_UPDATE goes, while a trigger named audit_log stays.
      if (_triggerName.startsWith("room_fts_content_sync_")) {
        // IF EXISTS keeps a name that has already gone from raising an error.
        _db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
      }
    }
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // Column arguments are the name, the type, notNull, the position in the primary key (0 means
    // not part of it), the default value and the source flag.
    final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(11);
    _columnsAccounts.put("", new TableInfo.Column("", "TEXT", true, 1, null, 1));
    _columnsAccounts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
    _columnsAccounts.put("branding", new TableInfo.Column("branding", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("credentials", new TableInfo.Column("credentials", "TEXT", true, 0, null, 1));
    _columnsAccounts.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, 1));
    _columnsAccounts.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("lastInvitationRefresh", new TableInfo.Column("lastInvitationRefresh", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("maxRefreshDelay", new TableInfo.Column("maxRefreshDelay", "INTEGER", true, 0, null, 1));
    _columnsAccounts.put("metaData", new TableInfo.Column("metaData", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
    // accounts declares no foreign keys or indexes, so these sets must stay empty to match what
    // TableInfo.read finds.
    final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
    // Reads the live columns, keys and indexes of the table from the open file.
    final TableInfo _existingAccounts = TableInfo.read(_db, "accounts");
    // The first mismatch returns at once and later tables are not checked. The message puts the
    // expected layout next to the found one.
    if (! _infoAccounts.equals(_existingAccounts)) {
      return new RoomOpenHelper.ValidationResult(false, "accounts(com.prirero.android.domain.db.dto.DBAccount).\n"
              + " Expected:\n" + _infoAccounts + "\n"
              + " Found:\n" + _existingAccounts);
    }
    final HashMap<String, TableInfo.Column> _columnsResponses = new HashMap<String, TableInfo.Column>(4);
    _columnsResponses.put("endPoint", new TableInfo.Column("endPoint", "TEXT", true, 1, null, 1));
    // Position 2 makes appEIDPID the second primary key column. Together with endPoint at position
    // 1, this matches PRIMARY KEY(endPoint, appEIDPID).
    _columnsResponses.put("appEIDPID", new TableInfo.Column("appEIDPID", "TEXT", true, 2, null, 1));
    _columnsResponses.put("paramsHash", new TableInfo.Column("paramsHash", "INTEGER", true, 0, null, 1));
    _columnsResponses.put("responseJson", new TableInfo.Column("responseJson", "TEXT", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysResponses = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesResponses = new HashSet<TableInfo.Index>(1);
    // false means non-unique, matching the plain CREATE INDEX in createAllTables.
    _indicesResponses.add(new TableInfo.Index("index_responses_appEIDPID", false, Arrays.asList("appEIDPID")));
    final TableInfo _infoResponses = new TableInfo("responses", _columnsResponses, _foreignKeysResponses, _indicesResponses);
    final TableInfo _existingResponses = TableInfo.read(_db, "responses");
    if (! _infoResponses.equals(_existingResponses)) {
      return new RoomOpenHelper.ValidationResult(false, "responses(com.prirero.android.domain.db.dto.DBCachedResponse).\n"
              + " Expected:\n" + _infoResponses + "\n"
              + " Found:\n" + _existingResponses);
    }
    final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(27);
    _columnsEvents.put("", new TableInfo.Column("", "TEXT", true, 0, null, 1));
    _columnsEvents.put("pid", new TableInfo.Column("pid", "TEXT", true, 0, null, 1));
    // appEIDPID is the only primary key column of events, so its position is 1.
    _columnsEvents.put("appEIDPID", new TableInfo.Column("appEIDPID", "TEXT", true, 1, null, 1));
    _columnsEvents.put("actCode", new TableInfo.Column("actCode", "TEXT", true, 0, null, 1));
    _columnsEvents.put("authKey", new TableInfo.Column("authKey", "TEXT", true, 0, null, 1));
    _columnsEvents.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, 1));
    _columnsEvents.put("isActivating", new TableInfo.Column("isActivating", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("isInvitation", new TableInfo.Column("isInvitation", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("isTestEvent", new TableInfo.Column("isTestEvent", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, 1));
    _columnsEvents.put("mixPanelPID", new TableInfo.Column("mixPanelPID", "TEXT", true, 0, null, 1));
    _columnsEvents.put("activationUUID", new TableInfo.Column("activationUUID", "TEXT", true, 0, null, 1));
    _columnsEvents.put("privateKey", new TableInfo.Column("privateKey", "TEXT", true, 0, null, 1));
    _columnsEvents.put("manifest", new TableInfo.Column("manifest", "TEXT", true, 0, null, 1));
    _columnsEvents.put("nodeUrl", new TableInfo.Column("nodeUrl", "TEXT", true, 0, null, 1));
    _columnsEvents.put("parentEvent", new TableInfo.Column("parentEvent", "TEXT", true, 0, null, 1));
    _columnsEvents.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
    _columnsEvents.put("eventDescription", new TableInfo.Column("eventDescription", "TEXT", true, 0, null, 1));
    _columnsEvents.put("eventSettings", new TableInfo.Column("eventSettings", "TEXT", true, 0, null, 1));
    _columnsEvents.put("eventConfig", new TableInfo.Column("eventConfig", "TEXT", true, 0, null, 1));
    _columnsEvents.put(PrireRoDB_Impl_Callback.buildString(new int[]{}, true, new byte[]{}).intern(), new TableInfo.Column(PrireRoDB_Impl_Callback.buildString(new int[]{}, true, new byte[]{}).intern(), "TEXT", true, 0, null, 1));
    _columnsEvents.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, 1));
    _columnsEvents.put("timeZoneName", new TableInfo.Column("timeZoneName", "TEXT", true, 0, null, 1));
    _columnsEvents.put("stage", new TableInfo.Column("stage", "TEXT", true, 0, null, 1));
    _columnsEvents.put("activeEvent", new TableInfo.Column("activeEvent", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("isActivationStoryboardChecked", new TableInfo.Column("isActivationStoryboardChecked", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("", new TableInfo.Column("", "TEXT", true, 0, null, 1));
    // events has no foreign keys or indexes of its own. The cascade is declared on event_locks.
    final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
    final TableInfo _existingEvents = TableInfo.read(_db, "events");
    if (! _infoEvents.equals(_existingEvents)) {
      return new RoomOpenHelper.ValidationResult(false, "events(com.prirero.android.domain.data.model.PrireRoEvent).\n"
              + " Expected:\n" + _infoEvents + "\n"
              + " Found:\n" + _existingEvents);
    }
    final HashMap<String, TableInfo.Column> _columnsEventLocks = new HashMap<String, TableInfo.Column>(5);
    _columnsEventLocks.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
    _columnsEventLocks.put("appEIDPID", new TableInfo.Column("appEIDPID", "TEXT", true, 0, null, 1));
    _columnsEventLocks.put("areBiometricsEnabled", new TableInfo.Column("areBiometricsEnabled", "INTEGER", true, 0, null, 1));
    _columnsEventLocks.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
    _columnsEventLocks.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysEventLocks = new HashSet<TableInfo.ForeignKey>(1);
    // The arguments are the referenced table, onDelete, onUpdate, the local columns and the
    // referenced columns. CASCADE and NO ACTION must follow the ON DELETE and ON UPDATE clauses of
    // the DDL.
    _foreignKeysEventLocks.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",Arrays.asList("appEIDPID"), Arrays.asList("appEIDPID")));
    final HashSet<TableInfo.Index> _indicesEventLocks = new HashSet<TableInfo.Index>(1);
    _indicesEventLocks.add(new TableInfo.Index("index_event_locks_appEIDPID", false, Arrays.asList("appEIDPID")));
    final TableInfo _infoEventLocks = new TableInfo("event_locks", _columnsEventLocks, _foreignKeysEventLocks, _indicesEventLocks);
    final TableInfo _existingEventLocks = TableInfo.read(_db, "event_locks");
    if (! _infoEventLocks.equals(_existingEventLocks)) {
      return new RoomOpenHelper.ValidationResult(false, "event_locks(com.prirero.android.domain.db.dto.DBEventLock).\n"
              + " Expected:\n" + _infoEventLocks + "\n"
              + " Found:\n" + _existingEventLocks);
    }
    // Reached only when all four tables match.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
  /**
   * Every buildString call copies its characters out of this table.
   */
  private static char[] encodedChars = {};

  // Decodes a string from a slice of the shared character table.
  private static String buildString(int[] indexes, boolean reverse, byte[] bytes) {
    // The loop counter is a static field of another class shared by callers, so the lock keeps
    // concurrent calls from moving each other's counter.
    synchronized(getPaddingStart.read) {
      // indexes holds four values: [0] is the start offset into encodedChars, [1] the length, [2]
      // the amount subtracted from each char and [3] the rotation count. There must be at least
      // four entries.
      int offset = indexes[0];
      int length = indexes[1];
      int operator = indexes[2];
      int recovery = indexes[3];
      char[] chars = new char[length];
      System.arraycopy(encodedChars, offset, chars, 0, length);
      // Each output char is twice the input char, plus 1 when its flag byte is 1, minus the
      // previous output char. For input {5,7} with flags {1,0}: 10+1-0 gives 11, then 14-11 gives
      // 3.
      if (bytes != null) {
        char[] decoded = new char[length];
        char savedLast = 0;
        for (getPaddingStart.IconCompatParcelizer = 0; getPaddingStart.IconCompatParcelizer < length; getPaddingStart.IconCompatParcelizer++) {
          if (bytes[getPaddingStart.IconCompatParcelizer] == 1) {
            decoded[getPaddingStart.IconCompatParcelizer] = (char) (((int) chars[getPaddingStart.IconCompatParcelizer] << 1) + 1 - savedLast);
          } else {
            decoded[getPaddingStart.IconCompatParcelizer] = (char) (((int) chars[getPaddingStart.IconCompatParcelizer] << 1) - savedLast);
          }
          savedLast = decoded[getPaddingStart.IconCompatParcelizer];
        }
        chars = decoded;
      }
      // Rotates left by recovery places. With length 5 and recovery 2, abcde becomes cdeab. A
      // recovery larger than length makes arraycopy throw.
      if (recovery > 0) {
        char[] decoded = new char[length];
        System.arraycopy(chars, 0, decoded, 0, length);
        System.arraycopy(decoded, 0, chars, length - recovery, recovery);
        System.arraycopy(decoded, recovery, chars, 0, length - recovery);
      }
      // Reversal runs after the rotation, so swapping the two steps would change the result.
      if (reverse) {
        char[] decoded = new char[length];
        for (getPaddingStart.IconCompatParcelizer = 0; getPaddingStart.IconCompatParcelizer < length; getPaddingStart.IconCompatParcelizer++) {
          decoded[getPaddingStart.IconCompatParcelizer] = chars[length - getPaddingStart.IconCompatParcelizer - 1];
        }
        chars = decoded;
      }
      // Runs last, subtracting indexes[2] from every char. For example, a char of 100 with
      // operator 3 becomes 97.
      if (operator > 0) {
        for (getPaddingStart.IconCompatParcelizer = 0; getPaddingStart.IconCompatParcelizer < length; getPaddingStart.IconCompatParcelizer++) {
          chars[getPaddingStart.IconCompatParcelizer] = (char) ((int) chars[getPaddingStart.IconCompatParcelizer] - indexes[2]);
        }
      }
      return new String(chars);
    }
  }
}

package com.prirero.android.domain.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import o.FlexBuffers$FlexBufferException;
import o.access$200;
import o.getPaddingStart;
import o.getViewVerticalDragRange;

final class PrireRoDB_Impl_Callback extends getViewVerticalDragRange.read {
  private PrireRoDB_Impl prireRoDB;

  PrireRoDB_Impl_Callback(PrireRoDB_Impl prireRoDB) {
    super(3);
    this.prireRoDB = prireRoDB;
  }

  @Override
  public final void IconCompatParcelizer(access$200 _db) {
    _db.write("CREATE TABLE IF NOT EXISTS `accounts` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `branding` TEXT, `endpoint` TEXT, `credentials` TEXT NOT NULL, `expired` INTEGER NOT NULL, `identifier` TEXT, `lastInvitationRefresh` TEXT, `maxRefreshDelay` INTEGER NOT NULL, `metaData` TEXT, `token` TEXT, PRIMARY KEY(`id`))");
    _db.write("CREATE TABLE IF NOT EXISTS `responses` (`endPoint` TEXT NOT NULL, `appEIDPID` TEXT NOT NULL, `paramsHash` INTEGER NOT NULL, `responseJson` TEXT, PRIMARY KEY(`endPoint`, `appEIDPID`))");
    _db.write("CREATE INDEX IF NOT EXISTS `index_responses_appEIDPID` ON `responses` (`appEIDPID`)");
    _db.write("CREATE TABLE IF NOT EXISTS `events` (`eid` TEXT NOT NULL, `pid` TEXT NOT NULL, `appEIDPID` TEXT NOT NULL, `actCode` TEXT NOT NULL, `authKey` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `isActivating` INTEGER NOT NULL, `isInvitation` INTEGER NOT NULL, `isTestEvent` INTEGER NOT NULL, `languages` TEXT NOT NULL, `mixPanelPID` TEXT NOT NULL, `activationUUID` TEXT NOT NULL, `privateKey` TEXT NOT NULL, `manifest` TEXT NOT NULL, `nodeUrl` TEXT NOT NULL, `parentEvent` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `eventDescription` TEXT NOT NULL, `eventSettings` TEXT NOT NULL, `eventConfig` TEXT NOT NULL, `i18n` TEXT NOT NULL, `user` TEXT NOT NULL, `timeZoneName` TEXT NOT NULL, `stage` TEXT NOT NULL, `activeEvent` INTEGER NOT NULL, `isActivationStoryboardChecked` INTEGER NOT NULL, `streamID3Enabled` TEXT NOT NULL, PRIMARY KEY(`appEIDPID`))");
    _db.write("CREATE TABLE IF NOT EXISTS `event_locks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appEIDPID` TEXT NOT NULL, `areBiometricsEnabled` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `code` TEXT, FOREIGN KEY(`appEIDPID`) REFERENCES `events`(`appEIDPID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    _db.write("CREATE INDEX IF NOT EXISTS `index_event_locks_appEIDPID` ON `event_locks` (`appEIDPID`)");
    _db.write("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    _db.write("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69f96150777615f5d00e80c0a3f800a1')");
  }

  @Override
  public final void read(access$200 _db) {
    _db.write("DROP TABLE IF EXISTS `accounts`");
    _db.write("DROP TABLE IF EXISTS `responses`");
    _db.write("DROP TABLE IF EXISTS `events`");
    _db.write("DROP TABLE IF EXISTS `event_locks`");
    if (prireRoDB.IconCompatParcelizer != null) {
      for (int _i = 0, _size = prireRoDB.IconCompatParcelizer.size(); _i < _size; _i++) {
        prireRoDB.IconCompatParcelizer.get(_i);
      }
    }
  }

  @Override
  public final void read() {
    if (prireRoDB.IconCompatParcelizer != null) {
      for (int _i = 0, _size = prireRoDB.IconCompatParcelizer.size(); _i < _size; _i++) {
        prireRoDB.IconCompatParcelizer.get(_i);
      }
    }
  }

  @Override
  public final void RemoteActionCompatParcelizer(access$200 _db) {
    prireRoDB.AudioAttributesCompatParcelizer = _db;
    _db.write("PRAGMA foreign_keys = ON");
    prireRoDB.AudioAttributesCompatParcelizer(_db);
    if (prireRoDB.IconCompatParcelizer != null) {
      for (int _i = 0, _size = prireRoDB.IconCompatParcelizer.size(); _i < _size; _i++) {
        prireRoDB.IconCompatParcelizer.get(_i);
      }
    }
  }

  // Drops leftover FTS content sync triggers before a migration.
  @Override
  public final void AudioAttributesCompatParcelizer(access$200 _db) {
    final ArrayList<String> _existingTriggers = new ArrayList<String>();
    final Cursor _cursor = _db.RemoteActionCompatParcelizer("SELECT name FROM sqlite_master WHERE type = 'trigger'");
    try {
      while (_cursor.moveToNext()) {
        _existingTriggers.add(_cursor.getString(0));
      }
    } finally {
      _cursor.close();
    }
    for (String _triggerName : _existingTriggers) {
      if (_triggerName.startsWith("room_fts_content_sync_")) {
        _db.write("DROP TRIGGER IF EXISTS " + _triggerName);
      }
    }
  }

  @Override
  public final getViewVerticalDragRange.write write(access$200 _db) {
    final HashMap<String, FlexBuffers$FlexBufferException.write> _columnsAccounts = new HashMap<String, FlexBuffers$FlexBufferException.write>(11);
    _columnsAccounts.put("", new FlexBuffers$FlexBufferException.write("", "TEXT", true, 1, null, 1));
    _columnsAccounts.put("type", new FlexBuffers$FlexBufferException.write("type", "TEXT", true, 0, null, 1));
    _columnsAccounts.put("branding", new FlexBuffers$FlexBufferException.write("branding", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("endpoint", new FlexBuffers$FlexBufferException.write("endpoint", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("credentials", new FlexBuffers$FlexBufferException.write("credentials", "TEXT", true, 0, null, 1));
    _columnsAccounts.put("expired", new FlexBuffers$FlexBufferException.write("expired", "INTEGER", true, 0, null, 1));
    _columnsAccounts.put("identifier", new FlexBuffers$FlexBufferException.write("identifier", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("lastInvitationRefresh", new FlexBuffers$FlexBufferException.write("lastInvitationRefresh", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("maxRefreshDelay", new FlexBuffers$FlexBufferException.write("maxRefreshDelay", "INTEGER", true, 0, null, 1));
    _columnsAccounts.put("metaData", new FlexBuffers$FlexBufferException.write("metaData", "TEXT", false, 0, null, 1));
    _columnsAccounts.put("token", new FlexBuffers$FlexBufferException.write("token", "TEXT", false, 0, null, 1));
    final HashSet<FlexBuffers$FlexBufferException.RemoteActionCompatParcelizer> _foreignKeysAccounts = new HashSet<FlexBuffers$FlexBufferException.RemoteActionCompatParcelizer>(0);
    final HashSet<FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer> _indicesAccounts = new HashSet<FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer>(0);
    final FlexBuffers$FlexBufferException _infoAccounts = new FlexBuffers$FlexBufferException("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
    final FlexBuffers$FlexBufferException _existingAccounts = new FlexBuffers$FlexBufferException("accounts", FlexBuffers$FlexBufferException.write(_db, "accounts"),
        FlexBuffers$FlexBufferException.read(_db, "accounts"), FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer(_db, "accounts"));
    if (! _infoAccounts.equals(_existingAccounts)) {
      return new getViewVerticalDragRange.write(false, "accounts(com.prirero.android.domain.db.dto.DBAccount).\n"
              + " Expected:\n" + _infoAccounts + "\n"
              + " Found:\n" + _existingAccounts);
    }
    final HashMap<String, FlexBuffers$FlexBufferException.write> _columnsResponses = new HashMap<String, FlexBuffers$FlexBufferException.write>(4);
    _columnsResponses.put("endPoint", new FlexBuffers$FlexBufferException.write("endPoint", "TEXT", true, 1, null, 1));
    _columnsResponses.put("appEIDPID", new FlexBuffers$FlexBufferException.write("appEIDPID", "TEXT", true, 2, null, 1));
    _columnsResponses.put("paramsHash", new FlexBuffers$FlexBufferException.write("paramsHash", "INTEGER", true, 0, null, 1));
    _columnsResponses.put("responseJson", new FlexBuffers$FlexBufferException.write("responseJson", "TEXT", false, 0, null, 1));
    final HashSet<FlexBuffers$FlexBufferException.RemoteActionCompatParcelizer> _foreignKeysResponses = new HashSet<FlexBuffers$FlexBufferException.RemoteActionCompatParcelizer>(0);
    final HashSet<FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer> _indicesResponses = new HashSet<FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer>(1);
    _indicesResponses.add(new FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer("index_responses_appEIDPID", false, Arrays.asList("appEIDPID")));
    final FlexBuffers$FlexBufferException _infoResponses = new FlexBuffers$FlexBufferException("responses", _columnsResponses, _foreignKeysResponses, _indicesResponses);
    final FlexBuffers$FlexBufferException _existingResponses = new FlexBuffers$FlexBufferException("responses", FlexBuffers$FlexBufferException.write(_db, "responses"),
        FlexBuffers$FlexBufferException.read(_db, "responses"), FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer(_db, "responses"));
    if (! _infoResponses.equals(_existingResponses)) {
      return new getViewVerticalDragRange.write(false, "responses(com.prirero.android.domain.db.dto.DBCachedResponse).\n"
              + " Expected:\n" + _infoResponses + "\n"
              + " Found:\n" + _existingResponses);
    }
    final HashMap<String, FlexBuffers$FlexBufferException.write> _columnsEvents = new HashMap<String, FlexBuffers$FlexBufferException.write>(27);
    _columnsEvents.put("", new FlexBuffers$FlexBufferException.write("", "TEXT", true, 0, null, 1));
    _columnsEvents.put("pid", new FlexBuffers$FlexBufferException.write("pid", "TEXT", true, 0, null, 1));
    _columnsEvents.put("appEIDPID", new FlexBuffers$FlexBufferException.write("appEIDPID", "TEXT", true, 1, null, 1));
    _columnsEvents.put("actCode", new FlexBuffers$FlexBufferException.write("actCode", "TEXT", true, 0, null, 1));
    _columnsEvents.put("authKey", new FlexBuffers$FlexBufferException.write("authKey", "TEXT", true, 0, null, 1));
    _columnsEvents.put("imgUrl", new FlexBuffers$FlexBufferException.write("imgUrl", "TEXT", true, 0, null, 1));
    _columnsEvents.put("isActivating", new FlexBuffers$FlexBufferException.write("isActivating", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("isInvitation", new FlexBuffers$FlexBufferException.write("isInvitation", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("isTestEvent", new FlexBuffers$FlexBufferException.write("isTestEvent", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("languages", new FlexBuffers$FlexBufferException.write("languages", "TEXT", true, 0, null, 1));
    _columnsEvents.put("mixPanelPID", new FlexBuffers$FlexBufferException.write("mixPanelPID", "TEXT", true, 0, null, 1));
    _columnsEvents.put("activationUUID", new FlexBuffers$FlexBufferException.write("activationUUID", "TEXT", true, 0, null, 1));
    _columnsEvents.put("privateKey", new FlexBuffers$FlexBufferException.write("privateKey", "TEXT", true, 0, null, 1));
    _columnsEvents.put("manifest", new FlexBuffers$FlexBufferException.write("manifest", "TEXT", true, 0, null, 1));
    _columnsEvents.put("nodeUrl", new FlexBuffers$FlexBufferException.write("nodeUrl", "TEXT", true, 0, null, 1));
    _columnsEvents.put("parentEvent", new FlexBuffers$FlexBufferException.write("parentEvent", "TEXT", true, 0, null, 1));
    _columnsEvents.put("categoryId", new FlexBuffers$FlexBufferException.write("categoryId", "TEXT", true, 0, null, 1));
    _columnsEvents.put("eventDescription", new FlexBuffers$FlexBufferException.write("eventDescription", "TEXT", true, 0, null, 1));
    _columnsEvents.put("eventSettings", new FlexBuffers$FlexBufferException.write("eventSettings", "TEXT", true, 0, null, 1));
    _columnsEvents.put("eventConfig", new FlexBuffers$FlexBufferException.write("eventConfig", "TEXT", true, 0, null, 1));
    _columnsEvents.put(PrireRoDB_Impl_Callback.buildString(new int[]{}, true, new byte[]{}).intern(), new FlexBuffers$FlexBufferException.write(PrireRoDB_Impl_Callback.buildString(new int[]{}, true, new byte[]{}).intern(), "TEXT", true, 0, null, 1));
    _columnsEvents.put("user", new FlexBuffers$FlexBufferException.write("user", "TEXT", true, 0, null, 1));
    _columnsEvents.put("timeZoneName", new FlexBuffers$FlexBufferException.write("timeZoneName", "TEXT", true, 0, null, 1));
    _columnsEvents.put("stage", new FlexBuffers$FlexBufferException.write("stage", "TEXT", true, 0, null, 1));
    _columnsEvents.put("activeEvent", new FlexBuffers$FlexBufferException.write("activeEvent", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("isActivationStoryboardChecked", new FlexBuffers$FlexBufferException.write("isActivationStoryboardChecked", "INTEGER", true, 0, null, 1));
    _columnsEvents.put("", new FlexBuffers$FlexBufferException.write("", "TEXT", true, 0, null, 1));
    final HashSet<FlexBuffers$FlexBufferException.RemoteActionCompatParcelizer> _foreignKeysEvents = new HashSet<FlexBuffers$FlexBufferException.RemoteActionCompatParcelizer>(0);
    final HashSet<FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer> _indicesEvents = new HashSet<FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer>(0);
    final FlexBuffers$FlexBufferException _infoEvents = new FlexBuffers$FlexBufferException("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
    final FlexBuffers$FlexBufferException _existingEvents = new FlexBuffers$FlexBufferException("events", FlexBuffers$FlexBufferException.write(_db, "events"),
        FlexBuffers$FlexBufferException.read(_db, "events"), FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer(_db, "events"));
    if (! _infoEvents.equals(_existingEvents)) {
      return new getViewVerticalDragRange.write(false, "events(com.prirero.android.domain.data.model.PrireRoEvent).\n"
              + " Expected:\n" + _infoEvents + "\n"
              + " Found:\n" + _existingEvents);
    }
    final HashMap<String, FlexBuffers$FlexBufferException.write> _columnsEventLocks = new HashMap<String, FlexBuffers$FlexBufferException.write>(5);
    _columnsEventLocks.put("", new FlexBuffers$FlexBufferException.write("", "INTEGER", true, 1, null, 1));
    _columnsEventLocks.put("appEIDPID", new FlexBuffers$FlexBufferException.write("appEIDPID", "TEXT", true, 0, null, 1));
    _columnsEventLocks.put("areBiometricsEnabled", new FlexBuffers$FlexBufferException.write("areBiometricsEnabled", "INTEGER", true, 0, null, 1));
    _columnsEventLocks.put("attempts", new FlexBuffers$FlexBufferException.write("attempts", "INTEGER", true, 0, null, 1));
    _columnsEventLocks.put("code", new FlexBuffers$FlexBufferException.write("code", "TEXT", false, 0, null, 1));
    final HashSet<FlexBuffers$FlexBufferException.RemoteActionCompatParcelizer> _foreignKeysEventLocks = new HashSet<FlexBuffers$FlexBufferException.RemoteActionCompatParcelizer>(1);
    _foreignKeysEventLocks.add(new FlexBuffers$FlexBufferException.RemoteActionCompatParcelizer("events", "CASCADE", "NO ACTION",Arrays.asList("appEIDPID"), Arrays.asList("appEIDPID")));
    final HashSet<FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer> _indicesEventLocks = new HashSet<FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer>(1);
    _indicesEventLocks.add(new FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer("index_event_locks_appEIDPID", false, Arrays.asList("appEIDPID")));
    final FlexBuffers$FlexBufferException _infoEventLocks = new FlexBuffers$FlexBufferException("event_locks", _columnsEventLocks, _foreignKeysEventLocks, _indicesEventLocks);
    final FlexBuffers$FlexBufferException _existingEventLocks = new FlexBuffers$FlexBufferException("event_locks", FlexBuffers$FlexBufferException.write(_db, "event_locks"),
        FlexBuffers$FlexBufferException.read(_db, "event_locks"), FlexBuffers$FlexBufferException.AudioAttributesCompatParcelizer(_db, "event_locks"));
    if (! _infoEventLocks.equals(_existingEventLocks)) {
      return new getViewVerticalDragRange.write(false, "event_locks(com.prirero.android.domain.db.dto.DBEventLock).\n"
              + " Expected:\n" + _infoEventLocks + "\n"
              + " Found:\n" + _existingEventLocks);
    }
    return new getViewVerticalDragRange.write(true, null);
  }
  private static char[] encodedChars = {};

  // Decodes a string from a slice of the shared character table.
  private static String buildString(int[] indexes, boolean reverse, byte[] bytes) {
    synchronized(getPaddingStart.read) {
      int offset = indexes[0];
      int length = indexes[1];
      int operator = indexes[2];
      int recovery = indexes[3];
      char[] chars = new char[length];
      System.arraycopy(encodedChars, offset, chars, 0, length);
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
      if (recovery > 0) {
        char[] decoded = new char[length];
        System.arraycopy(chars, 0, decoded, 0, length);
        System.arraycopy(decoded, 0, chars, length - recovery, recovery);
        System.arraycopy(decoded, recovery, chars, 0, length - recovery);
      }
      if (reverse) {
        char[] decoded = new char[length];
        for (getPaddingStart.IconCompatParcelizer = 0; getPaddingStart.IconCompatParcelizer < length; getPaddingStart.IconCompatParcelizer++) {
          decoded[getPaddingStart.IconCompatParcelizer] = chars[length - getPaddingStart.IconCompatParcelizer - 1];
        }
        chars = decoded;
      }
      if (operator > 0) {
        for (getPaddingStart.IconCompatParcelizer = 0; getPaddingStart.IconCompatParcelizer < length; getPaddingStart.IconCompatParcelizer++) {
          chars[getPaddingStart.IconCompatParcelizer] = (char) ((int) chars[getPaddingStart.IconCompatParcelizer] - indexes[2]);
        }
      }
      return new String(chars);
    }
  }
}

/*
 * Sets up the Room database runtime: the open helper pairs the schema callback and its identity
 * hash with the configured SQLite helper factory, the invalidation tracker watches the four
 * tables, the DAO's type converters are registered, and one DAO instance is created lazily and
 * shared.
 */
package com.prirero.android.domain.db;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import o.PrireRoDao;
import o.PrireRoDaoImpl;

@SuppressWarnings({"unchecked"})
public final class PrireRoDB_Impl extends PrireRoDB {
  // Written at most once, under the lock in dao(). It is volatile so the unlocked read in dao()
  // sees a fully built instance.
  private volatile PrireRoDao _eventLockDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This hash is the value the callback writes into room_master_table. Room compares the two
    // when it opens the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new PrireRoDB_Impl_Callback(this),
        "69f96150777615f5d00e80c0a3f800a1", "");
    final SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _configBuilder.name(configuration.name);
    _configBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.build();
    // The factory from the configuration picks the concrete helper. The callback attached above
    // receives its create, open and migration events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four tables are tracked. There are no shadow tables or views, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"accounts","responses","events","event_locks"});
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PrireRoDao.class, PrireRoDaoImpl.typeClasses());
    return _typeConvertersMap;
  }

  @Override
  public final PrireRoDao dao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_eventLockDao != null) {
      return _eventLockDao;
    } else {
      synchronized(this) {
        if(_eventLockDao == null) {
          _eventLockDao = new PrireRoDaoImpl(this);
        }
        return _eventLockDao;
      }
    }
  }

}

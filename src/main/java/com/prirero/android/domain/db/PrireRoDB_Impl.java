package com.prirero.android.domain.db;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.createArrayNode;
import o.getFactory;
import o.getInsetDodgeRect;
import o.getViewHorizontalDragRange;
import o.getViewVerticalDragRange;
import o.prepareDialog;

@SuppressWarnings({"unchecked"})
public final class PrireRoDB_Impl extends PrireRoDB {
  private volatile getFactory _eventLockDao;

  @Override
  public final prepareDialog AudioAttributesCompatParcelizer(getInsetDodgeRect.AudioAttributesCompatParcelizer configuration) {
    final getViewVerticalDragRange _openCallback = new getViewVerticalDragRange(configuration, new PrireRoDB_Impl_Callback(this),
        "", "");
    final prepareDialog.write.write_2 _configBuilder = new prepareDialog.write.write_2(configuration.RemoteActionCompatParcelizer);
    _configBuilder.AudioAttributesCompatParcelizer = configuration.MediaBrowserCompat$SearchResultReceiver;
    _configBuilder.RemoteActionCompatParcelizer = _openCallback;
    final prepareDialog.write _sqliteConfig = _configBuilder.IconCompatParcelizer();
    final prepareDialog _helper = configuration.MediaDescriptionCompat.RemoteActionCompatParcelizer(_sqliteConfig);
    return _helper;
  }

  @Override
  public final getViewHorizontalDragRange write() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new getViewHorizontalDragRange(this, _shadowTablesMap, _viewTables, new String[]{"accounts","responses","events","event_locks"});
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> MediaBrowserCompat$CustomActionResultReceiver() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(getFactory.class, createArrayNode.IconCompatParcelizer());
    return _typeConvertersMap;
  }

  @Override
  public final getFactory MediaBrowserCompat$ItemReceiver() {
    if (_eventLockDao != null) {
      return _eventLockDao;
    } else {
      synchronized(this) {
        if(_eventLockDao == null) {
          _eventLockDao = new createArrayNode(this);
        }
        return _eventLockDao;
      }
    }
  }
}

package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("all")
public final class getOrderedChildIndex implements ServiceConnection, Runnable {

    final Context appContext;
    int sessionId;
    final String name;
    final getViewHorizontalDragRange invalidationTracker;
    clampViewPositionHorizontal service;
    final Executor executor;
    final getViewHorizontalDragRange.IconCompatParcelizer observer;
    /**
     * Receives table names invalidated elsewhere and hands the work to the executor before
     * touching the tracker's observer map.
     */
    final clampViewPositionVertical callback = new clampViewPositionVertical.AudioAttributesCompatParcelizer() {
        @Override
        public final void read(final String[] tables) {
            getOrderedChildIndex.this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    getViewHorizontalDragRange tracker = invalidationTracker;
                    String[] strArr = tables;
                    synchronized (tracker.AudioAttributesImplApi21Parcelizer) {
                        for (Map.Entry<getViewHorizontalDragRange.IconCompatParcelizer, getViewHorizontalDragRange.read> absorbAll : tracker.AudioAttributesImplApi21Parcelizer) {
                            // Skips observers whose write() returns true, such as this class's own
                            // observer, so changes reported by the service are never sent back to
                            // it.
                            if (!absorbAll.getKey().write()) {
                                getViewHorizontalDragRange.read value = absorbAll.getValue();
                                // Collect the observed tables that appear among the invalidated ones
                                Set obj = null;
                                // With one observed table, the observer's prebuilt set is passed
                                // on a case-insensitive match and no new set is built.
                                if (value.write.length == 1) {
                                    for (String str : strArr) {
                                        if (str.equalsIgnoreCase(value.write[0])) {
                                            obj = value.read;
                                        }
                                    }
                                } else {
                                    HashSet hashSet = new HashSet();
                                    for (String str2 : strArr) {
                                        String[] strArr2 = value.write;
                                        int length = strArr2.length;
                                        int i = 0;
                                        while (true) {
                                            if (i < length) {
                                                String str3 = strArr2[i];
                                                if (str3.equalsIgnoreCase(str2)) {
                                                    // Stores the observer's spelling of the table name,
                                                    // not the incoming one.
                                                    hashSet.add(str3);
                                                    break;
                                                }
                                                i++;
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                    // An empty set means no overlap, so the observer is not
                                    // notified.
                                    if (hashSet.size() > 0) {
                                        obj = hashSet;
                                    }
                                }
                                if (obj != null) {
                                    value.RemoteActionCompatParcelizer.IconCompatParcelizer(obj);
                                }
                            }
                        }
                    }
                }
            });
        }
    };
    final AtomicBoolean stopped = new AtomicBoolean(false);
    final ServiceConnection serviceConnection = this;
    final Runnable registerRunnable = this;
    final Runnable unregisterRunnable = new Runnable() {
        @Override
        public final void run() {
            getOrderedChildIndex.this.invalidationTracker.write(getOrderedChildIndex.this.observer);
        }
    };

    public getOrderedChildIndex(Context context, String name, getViewHorizontalDragRange invalidationTracker, Executor executor) {
        this.appContext = context.getApplicationContext();
        this.name = name;
        this.invalidationTracker = invalidationTracker;
        this.executor = executor;
        // Observes every table name known to the tracker.
        this.observer = new getViewHorizontalDragRange.IconCompatParcelizer((String[]) invalidationTracker.MediaBrowserCompat$ItemReceiver.keySet().toArray(new String[0])) {
            @Override
            public final void IconCompatParcelizer(Set<String> tables) {
                // Drops changes once stopped, or while no service is connected; RemoteException is
                // swallowed.
                if (!getOrderedChildIndex.this.stopped.get()) {
                    try {
                        clampViewPositionHorizontal clampviewpositionhorizontal = getOrderedChildIndex.this.service;
                        if (clampviewpositionhorizontal != null) {
                            clampviewpositionhorizontal.AudioAttributesCompatParcelizer(getOrderedChildIndex.this.sessionId, (String[]) tables.toArray(new String[0]));
                        }
                    } catch (RemoteException unused) {
                    }
                }
            }

            @Override
            final boolean write() {
                return true;
            }
        };
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding starts the service if it is not running.
        this.appContext.bindService(new Intent(this.appContext, AbsSavedState$1.class), this, 1);
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        clampViewPositionHorizontal asInterface;
        if (iBinder == null) {
            asInterface = null;
        } else {
            // An in-process binder yields the object itself; otherwise calls go through a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof clampViewPositionHorizontal)) {
                asInterface = new clampViewPositionHorizontal.AudioAttributesCompatParcelizer.read(iBinder);
            } else {
                asInterface = (clampViewPositionHorizontal) queryLocalInterface;
            }
        }
        this.service = asInterface;
        // Registration is a binder call, so it runs on the executor rather than on this callback's
        // thread.
        this.executor.execute(this.registerRunnable);
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        // Unregistering is queued while the service is cleared at once, so the observer stops
        // forwarding immediately.
        this.executor.execute(this.unregisterRunnable);
        this.service = null;
    }

    @Override
    public final void run() {
        try {
            clampViewPositionHorizontal clampviewpositionhorizontal = this.service;
            if (clampviewpositionhorizontal != null) {
                // The returned id identifies this client in later calls. The observer is added
                // only after registration succeeds, so a RemoteException leaves it unregistered.
                this.sessionId = clampviewpositionhorizontal.AudioAttributesCompatParcelizer(this.callback, this.name);
                this.invalidationTracker.read(this.observer);
            }
        } catch (RemoteException unused) {
        }
    }
}

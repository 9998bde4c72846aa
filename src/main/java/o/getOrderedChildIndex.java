/*
 * Keeps a Room InvalidationTracker in step with other instances through a bound
 * MultiInstanceInvalidationService. The constructor starts the bind. onServiceConnected stores the
 * interface and queues run(), which registers the callback and then adds the observer. Local
 * invalidations are broadcast under sessionId. Remote ones arrive through the callback and are
 * replayed into the tracker on the executor. Disconnect queues observer removal and clears
 * service, a field shared by binder and executor threads without locking.
 */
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
    final androidx.room.InvalidationTracker invalidationTracker;
    androidx.room.IMultiInstanceInvalidationService service;
    final Executor executor;
    final androidx.room.InvalidationTracker.Observer observer;
    /**
     * This runs on a binder thread, so the notification is handed to the executor instead of
     * touching the tracker here.
     */
    final androidx.room.IMultiInstanceInvalidationCallback callback = new androidx.room.IMultiInstanceInvalidationCallback.Stub() {
        @Override
        public final void onInvalidation(final String[] tables) {
            getOrderedChildIndex.this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    invalidationTracker.notifyObserversByTableNames(tables);
                }
            });
        }
    };
    /**
     * Checked before each broadcast; while true, local invalidations are not forwarded.
     */
    final AtomicBoolean stopped = new AtomicBoolean(false);
    final ServiceConnection serviceConnection = this;
    final Runnable registerRunnable = this;
    final Runnable unregisterRunnable = new Runnable() {
        @Override
        public final void run() {
            getOrderedChildIndex.this.invalidationTracker.removeObserver(getOrderedChildIndex.this.observer);
        }
    };

    public getOrderedChildIndex(Context context, String name, androidx.room.InvalidationTracker invalidationTracker, Executor executor) {
        this.appContext = context.getApplicationContext();
        this.name = name;
        this.invalidationTracker = invalidationTracker;
        this.executor = executor;
        // The observer watches every table name known to the tracker, taken from the keys of its
        // table id lookup.
        this.observer = new androidx.room.InvalidationTrackerBridge.Observer(androidx.room.InvalidationTrackerBridge.tableIdLookup(invalidationTracker).keySet().toArray(new String[0])) {
            @Override
            public final void onInvalidated(Set<String> tables) {
                if (!getOrderedChildIndex.this.stopped.get()) {
                    try {
                        // The service is read once into a local, so a disconnect that nulls the
                        // field after the check cannot cause a call on null.
                        androidx.room.IMultiInstanceInvalidationService clampviewpositionhorizontal = getOrderedChildIndex.this.service;
                        if (clampviewpositionhorizontal != null) {
                            clampviewpositionhorizontal.broadcastInvalidation(getOrderedChildIndex.this.sessionId, tables.toArray(new String[0]));
                        }
                    } catch (RemoteException unused) {
                    }
                }
            }

            @Override
            public final boolean isRemoteObserver() {
                return true;
            }
        };
        // Flag 1 is Context.BIND_AUTO_CREATE; the service interface arrives later, in
        // onServiceConnected.
        this.appContext.bindService(new Intent(this.appContext, androidx.room.MultiInstanceInvalidationService.class), this, 1);
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        androidx.room.IMultiInstanceInvalidationService asInterface;
        if (iBinder == null) {
            asInterface = null;
        } else {
            // An in-process service returns its own implementation here; otherwise
            // Stub.asInterface wraps the binder in a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof androidx.room.IMultiInstanceInvalidationService)) {
                asInterface = androidx.room.IMultiInstanceInvalidationService.Stub.asInterface(iBinder);
            } else {
                asInterface = (androidx.room.IMultiInstanceInvalidationService) queryLocalInterface;
            }
        }
        this.service = asInterface;
        // Registration is deferred to the executor, so the remote registerCallback call does not
        // run on the main thread.
        this.executor.execute(this.registerRunnable);
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        // Observer removal is queued before service is cleared; a broadcast racing it sees null
        // and is skipped.
        this.executor.execute(this.unregisterRunnable);
        this.service = null;
    }

    @Override
    public final void run() {
        try {
            androidx.room.IMultiInstanceInvalidationService clampviewpositionhorizontal = this.service;
            if (clampviewpositionhorizontal != null) {
                // The returned sessionId tags later broadcasts. The observer is added only after
                // registration succeeds, because a RemoteException skips both steps.
                this.sessionId = clampviewpositionhorizontal.registerCallback(this.callback, this.name);
                this.invalidationTracker.addObserver(this.observer);
            }
        } catch (RemoteException unused) {
        }
    }
}

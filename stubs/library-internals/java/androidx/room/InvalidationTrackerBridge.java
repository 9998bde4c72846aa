// Bridge, for the copy o/getOrderedChildIndex.java (room's multi-instance invalidation client): widens
// access to InvalidationTracker's package-private mTableIdLookup field and Observer.isRemote() method.
// No behaviour of its own.
package androidx.room;

import java.util.Map;

public final class InvalidationTrackerBridge {
    private InvalidationTrackerBridge() {
    }

    /** The tracker's package-private mTableIdLookup (table name to table id). */
    public static Map<String, Integer> tableIdLookup(InvalidationTracker tracker) {
        return tracker.mTableIdLookup;
    }

    /** An Observer whose package-private isRemote() forwards to the public isRemoteObserver(). */
    public abstract static class Observer extends InvalidationTracker.Observer {
        public Observer(String[] tables) {
            super(tables);
        }

        @Override
        boolean isRemote() {
            return isRemoteObserver();
        }

        public abstract boolean isRemoteObserver();
    }
}

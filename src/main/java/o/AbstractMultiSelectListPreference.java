/*
 * Storage contract for persisted transport events, grouped by TransportContext with one timestamp
 * per context. Because it extends Closeable, callers release it with close().
 */
package o;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import java.io.Closeable;

public interface AbstractMultiSelectListPreference extends Closeable {
    int count();

    void deleteAll(Iterable<PersistedEvent> items);

    void insertAll(Iterable<PersistedEvent> items);

    long getTimestamp(TransportContext key);

    boolean contains(TransportContext key);

    void setTimestamp(TransportContext key, long timestamp);

    /**
     * Stores one event under the given context and returns the persisted form that get and
     * deleteAll work with.
     */
    PersistedEvent insert(TransportContext key, EventInternal value);

    Iterable<TransportContext> keys();

    Iterable<PersistedEvent> get(TransportContext key);
}

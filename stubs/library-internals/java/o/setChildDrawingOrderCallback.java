// Stand-in for Firebase Messaging's queue of pending topic operations kept in SharedPreferences
// (com.google.firebase.messaging.SharedPreferencesQueue, package-private in the served library),
// written from its copies: o/setItemViewCacheSize.java creates it and peeks/removes entries, and
// o/setLayoutFrozen.java writes its entries back, each followed by the separator, under the key.
package o;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class setChildDrawingOrderCallback {
    /** The entries, oldest first; also the lock for reading and changing them. */
    final ArrayDeque<String> AudioAttributesCompatParcelizer = new ArrayDeque<>();
    final SharedPreferences write;
    /** The preference key the entries are stored under. */
    final String IconCompatParcelizer;
    /** Follows each entry in the stored string. */
    final String read;
    private final Executor executor;

    private setChildDrawingOrderCallback(SharedPreferences preferences, String key, String separator, Executor executor) {
        this.write = preferences;
        this.IconCompatParcelizer = key;
        this.read = separator;
        this.executor = executor;
    }

    /** Creates the queue of topic operations and loads what the preferences hold. */
    public static setChildDrawingOrderCallback AudioAttributesCompatParcelizer(SharedPreferences preferences, Executor executor) {
        setChildDrawingOrderCallback queue = new setChildDrawingOrderCallback(preferences, "topic_operation_queue", ",", executor);
        synchronized (queue.AudioAttributesCompatParcelizer) {
            String stored = preferences.getString(queue.IconCompatParcelizer, "");
            if (!stored.isEmpty() && stored.contains(queue.read)) {
                for (String entry : stored.split(queue.read, -1)) {
                    if (!entry.isEmpty()) {
                        queue.AudioAttributesCompatParcelizer.add(entry);
                    }
                }
            }
        }
        return queue;
    }

    /** The oldest entry, or null when there is none. */
    public String IconCompatParcelizer() {
        synchronized (AudioAttributesCompatParcelizer) {
            return AudioAttributesCompatParcelizer.peek();
        }
    }

    /** Removes the entry and, when it was there, writes the entries back on the executor. */
    public boolean RemoteActionCompatParcelizer(Object entry) {
        synchronized (AudioAttributesCompatParcelizer) {
            boolean removed = AudioAttributesCompatParcelizer.remove(entry);
            if (removed) {
                executor.execute(new setLayoutFrozen(this));
            }
            return removed;
        }
    }
}

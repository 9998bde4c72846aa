/*
 * Holds named entries in a concurrent map, alongside a second pending map and a public list. Each
 * entry bundles a version number, a tag, two numbers and a value. Entries are immutable, so
 * changing a value swaps in a rebuilt entry. Compare and update run under the instance lock, and
 * the two getters return HashMap copies so callers cannot alter the stores.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class setMeasuredDimensionFromChildren {
    private final ConcurrentMap<String, read> values;
    private final ConcurrentMap<String, read> pendingValues;
    public final List<Object> write;

    /**
     * Immutable entry whose typed getters try the tag first, then the value.
     */
    public static final class read {
        public final int RemoteActionCompatParcelizer;
        final Number first;
        final Number second;
        final Object tag;
        protected final Object value;

        read(int version, Object tag, Number n, Number n2, Object value) {
            this.RemoteActionCompatParcelizer = version;
            this.tag = tag;
            this.first = n;
            this.second = n2;
            this.value = value;
        }

        // The value wins over the tag whenever it has the requested type.
        public final Boolean read() {
            // Falls back to FALSE when neither field is a Boolean; a failed cast keeps the earlier
            // result. For example, tag true with value "x" returns true.
            Boolean b = Boolean.FALSE;
            if (this.tag != null) {
                try {
                    b = (Boolean)this.tag;
                }
                catch (ClassCastException ex) {}
            }
            if (this.value != null) {
                try {
                    b = (Boolean)this.value;
                }
                catch (ClassCastException ex2) {}
            }
            return b;
        }

        public final Number RemoteActionCompatParcelizer() {
            // Defaults to the boxed Integer 0 when neither field is a Number.
            Number number = 0;
            if (this.tag != null) {
                try {
                    number = (Number)this.tag;
                }
                catch (ClassCastException ex) {}
            }
            if (this.value != null) {
                try {
                    number = (Number)this.value;
                }
                catch (ClassCastException ex2) {}
            }
            return number;
        }

        public final String AudioAttributesCompatParcelizer() {
            // Unlike the other getters there is no null check, and casting null succeeds. So a
            // null value yields null even when the tag is a String.
            String s = null;
            try {
                s = (String)this.tag;
            }
            catch (ClassCastException ex2) {}
            try {
                s = (String)this.value;
            }
            catch (ClassCastException ex) {}
            return s;
        }

    }

    setMeasuredDimensionFromChildren() {
        this.values = new ConcurrentHashMap<String, read>();
        this.pendingValues = new ConcurrentHashMap<String, read>();
        this.write = new ArrayList<Object>();
    }

    /**
     * Returns true only for a known key whose stored value is not equal to o.
     */
    public final boolean write(final String s, final Object o) {
        synchronized (this) {
            boolean b;
            if (this.values.containsKey(s)) {
                b = !this.values.get(s).value.equals(o);
            }
            else {
                // Unknown keys trigger this call on addChangePayload and count as unchanged.
                addChangePayload.MediaBrowserCompat$CustomActionResultReceiver();
                b = false;
            }
            return b;
        }
    }

    public final Map<String, read> read() {
        synchronized (this) {
            return new HashMap<String, read>(this.pendingValues);
        }
    }

    public final Map<String, read> AudioAttributesCompatParcelizer() {
        synchronized (this) {
            return new HashMap<String, read>(this.values);
        }
    }

    // Replaces the value of a known key, keeping the rest of its entry.
    public final void read(final String s, final Object o) {
        synchronized (this) {
            if (this.values.containsKey(s)) {
                final read entry = this.values.get(s);
                final ConcurrentMap<String, read> values = this.values;
                // Keeps the old version, tag and both numbers; only the value is replaced.
                final read entry2 = new read(entry.RemoteActionCompatParcelizer, entry.tag, entry.first, entry.second, o);
                values.put(s, entry2);
            }
            else {
                addChangePayload.MediaBrowserCompat$CustomActionResultReceiver();
            }
        }
    }
}

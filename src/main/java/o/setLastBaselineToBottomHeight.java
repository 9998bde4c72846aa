/*
 * Wraps a map of String keys to Integer values, with one shared empty instance and a factory that
 * copies another instance's entries into a fresh ArrayMap.
 */
package o;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class setLastBaselineToBottomHeight
{
    private static final setLastBaselineToBottomHeight empty;
    protected final Map<String, Integer> IconCompatParcelizer;
    
    static {
        empty = new setLastBaselineToBottomHeight((Map<String, Integer>)new ArrayMap());
    }
    
    protected setLastBaselineToBottomHeight(final Map<String, Integer> map) {
        this.IconCompatParcelizer = map;
    }
    
    public static setLastBaselineToBottomHeight IconCompatParcelizer() {
        return setLastBaselineToBottomHeight.empty;
    }
    
    /**
     * Later changes to the other map don't reach the copy; a null argument throws
     * NullPointerException.
     */
    public static setLastBaselineToBottomHeight IconCompatParcelizer(final setLastBaselineToBottomHeight other) {
        final ArrayMap<String, Integer> map = (ArrayMap<String, Integer>)new ArrayMap();
        for (final String s : other.IconCompatParcelizer.keySet()) {
            map.put(s, other.IconCompatParcelizer.get(s));
        }
        return new setLastBaselineToBottomHeight((Map<String, Integer>)map);
    }
    
    /**
     * Returns null for a key that isn't present.
     */
    public final Integer read(final String key) {
        return this.IconCompatParcelizer.get(key);
    }
    
    /**
     * The key set is a view backed by the map, not a snapshot.
     */
    public final Set<String> read() {
        return this.IconCompatParcelizer.keySet();
    }
}

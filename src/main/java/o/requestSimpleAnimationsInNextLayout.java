/*
 * Builds two-way maps between resource id names and their int values by reflecting over the
 * platform id class and an app id class looked up by name. A subclass supplies both classes, and
 * its constructor calls write() to fill the maps. The query methods only read those maps.
 */
package o;

import android.R;
import android.content.Context;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public abstract class requestSimpleAnimationsInNextLayout implements setMeasureSpecs {

    /**
     * Platform entries are keyed "android:name"; app entries use the bare field name.
     */
    private final Map<String, Integer> idsByName = new HashMap();

    /**
     * Reverse lookup built from idsByName. If two names share a value, the name iterated last
     * wins, and HashMap gives no set order.
     */
    private final SparseArray<String> namesById = new SparseArray<>();

    public final boolean write(String str) {
        return this.idsByName.containsKey(str);
    }

    /**
     * Unboxing a missing name throws NullPointerException, so check write(str) first.
     */
    public final int RemoteActionCompatParcelizer(String str) {
        return this.idsByName.get(str).intValue();
    }

    public final String IconCompatParcelizer(int i) {
        return this.namesById.get(i);
    }

    // Adds every static int field of the class, optionally prefixed with "prefix:".
    private static void collectIds(Class<?> cls, String str, Map<String, Integer> map) {
        // If a field cannot be read, the loop stops and the fields not yet read are left out.
        try {
            for (Field field : cls.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == Integer.TYPE) {
                    String name = field.getName();
                    int i = field.getInt((Object) null);
                    if (str != null) {
                        name = str + ":" + name;
                    }
                    map.put(name, Integer.valueOf(i));
                }
            }
        } catch (IllegalAccessException e) {
            addChangePayload.write();
        }
    }

    protected final void write() {
        // Clearing first lets a second call rebuild both maps instead of merging into old entries.
        this.idsByName.clear();
        this.namesById.clear();
        collectIds(read(), "android", this.idsByName);
        String className = RemoteActionCompatParcelizer();
        try {
            collectIds(Class.forName(className), (String) null, this.idsByName);
        } catch (ClassNotFoundException e) {
            addChangePayload.MediaBrowserCompat$CustomActionResultReceiver();
            addChangePayload.RemoteActionCompatParcelizer();
        }
        // The reverse map is filled only after both classes are collected, so it covers every
        // entry.
        for (Map.Entry<String, Integer> next : this.idsByName.entrySet()) {
            this.namesById.put(((Integer) next.getValue()).intValue(), next.getKey());
        }
    }

    protected abstract String RemoteActionCompatParcelizer();

    protected abstract Class<?> read();

    protected requestSimpleAnimationsInNextLayout(Context context) {
    }

    /**
     * Binds the lookup to android.R.id and to "<packageName>.R$id". The class is built eagerly at
     * construction.
     */
    public static final class AudioAttributesCompatParcelizer extends requestSimpleAnimationsInNextLayout {
        private final String packageName;

        public AudioAttributesCompatParcelizer(String str, Context context) {
            super(context);
            this.packageName = str;
            // packageName must be set before this call, because write() calls
            // RemoteActionCompatParcelizer().
            write();
        }

        protected final Class<?> read() {
            return R.id.class;
        }

        protected final String RemoteActionCompatParcelizer() {
            return this.packageName + ".R$id";
        }
    }
}

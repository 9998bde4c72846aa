/*
 * Returns a constant package-name string from read and holds TypeListCache, which maps a triple of
 * classes to a list of classes. getClasses takes a pooled key object from an AtomicReference,
 * fills in the three classes, looks it up in the map under the map's lock, and then puts the key
 * back in the pool. A lookup with no entry returns null.
 */
package o;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class EventsPackageProvider implements AppCompatSpinner$SavedState<String> {
    public final Object read() {
        // requireNonNull on a string literal never throws, so this returns the constant unchanged.
        return (String) Objects.requireNonNull(
                "com.google.android.datatransport.events", "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class TypeListCache {
        public static final EventsPackageProvider instance = new EventsPackageProvider();
        private final AtomicReference<animateAdd.AudioAttributesCompatParcelizer> keyHolder = new AtomicReference<>();
        public final androidx.collection.ArrayMap<animateAdd.AudioAttributesCompatParcelizer, List<Class<?>>> lookup = new androidx.collection.ArrayMap<>();

        public final List<Class<?>> getClasses(Class<?> cls, Class<?> cls2, Class<?> cls3) {
            List<Class<?>> list;
            // Reuse a pooled lookup key when one is available
            animateAdd.AudioAttributesCompatParcelizer andSet = this.keyHolder.getAndSet(null);
            // getAndSet(null) empties the pool, so a concurrent caller finds null and allocates
            // its own key instead of changing this one mid-lookup.
            if (andSet == null) {
                andSet = new animateAdd.AudioAttributesCompatParcelizer(cls, cls2, cls3);
            } else {
                andSet.read = cls;
                andSet.AudioAttributesCompatParcelizer = cls2;
                andSet.RemoteActionCompatParcelizer = cls3;
            }
            // ArrayMap is not thread-safe, so reads lock the map object and any writer must use
            // the same lock.
            synchronized (this.lookup) {
                list = this.lookup.get(andSet);
            }
            this.keyHolder.set(andSet);
            return list;
        }
    }
}

package o;

import java.io.Closeable;

/**
 * Extends Closeable, so an implementation should be closed after use, for example with
 * try-with-resources.
 */
public interface AbstractMultiSelectListPreference extends Closeable {
    int count();

    void deleteAll(Iterable<endChangeAnimationIfNecessary> items);

    void insertAll(Iterable<endChangeAnimationIfNecessary> items);

    long getTimestamp(requestInputMethod key);

    boolean contains(requestInputMethod key);

    void setTimestamp(requestInputMethod key, long timestamp);

    endChangeAnimationIfNecessary insert(requestInputMethod key, MultiSelectListPreference$SavedState value);

    Iterable<requestInputMethod> keys();

    Iterable<endChangeAnimationIfNecessary> get(requestInputMethod key);
}

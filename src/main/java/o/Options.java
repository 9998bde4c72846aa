package o;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * A set of key/value pairs whose keys and values are fed into a {@link MessageDigest}.
 */
public final class Options implements Key {
    /**
     * Equality, hash code and digest output all derive from this map alone.
     */
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public boolean equals(Object o) {
        // Two Options are equal exactly when their maps are equal, which keeps equals consistent
        // with hashCode.
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            // The key encodes its name once with the shared charset, caches the bytes, and its
            // callback decides how the value is written into the digest.
            key.update(value, messageDigest);
        }
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}

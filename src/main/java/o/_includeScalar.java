package o;

import com.prirero.android.lock.data.LockProperties;

/**
 * The app lock's store (includeProperty over includeBinary): the lock's properties and the user's
 * lock data. Written from its callers.
 */
public interface _includeScalar {
    /** Hands the lock's properties to the callback, loading them first if needed. */
    void RemoteActionCompatParcelizer(write callback);

    /** The stored lock data, or null when no code is set. */
    getDataStream IconCompatParcelizer();

    /** Stores the lock data, then tells the listener. */
    void IconCompatParcelizer(getDataStream data, AudioAttributesCompatParcelizer listener);

    interface write {
        void AudioAttributesCompatParcelizer(LockProperties properties);
    }

    interface AudioAttributesCompatParcelizer {
        void RemoteActionCompatParcelizer();
    }
}

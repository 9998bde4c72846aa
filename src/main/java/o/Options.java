package o;

import java.security.MessageDigest;

/**
 * A set of key/value pairs whose keys and values are fed into a {@link MessageDigest}.
 */
public final class Options implements ensureList {
    /**
     * Equality, hash code and digest output all derive from this map alone.
     */
    public final setSwitchTextAppearance<setEmptyText<?>, Object> values = new PageFetcherSnapshot$pageEventFlow$1$4$invokeSuspend$$inlined$collect$1$1<>();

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
    public void IconCompatParcelizer(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            // Entries sit in one flat array as key, value pairs. For i = 2 the key is at index 4
            // and the value at index 5.
            setEmptyText key = (setEmptyText) values.AudioAttributesCompatParcelizer[i << 1];
            Object value = values.AudioAttributesCompatParcelizer[(i << 1) + 1];
            setEmptyText.RemoteActionCompatParcelizer callback = key.RemoteActionCompatParcelizer;
            // The key bytes are encoded once with the shared charset and cached on the key for
            // later calls.
            if (key.AudioAttributesCompatParcelizer == null) {
                key.AudioAttributesCompatParcelizer = key.write.getBytes(ensureList.AudioAttributesCompatParcelizer);
            }
            byte[] keyBytes = key.AudioAttributesCompatParcelizer;

            // The key's callback decides how the value is written into the digest.
            callback.AudioAttributesCompatParcelizer(keyBytes, value, messageDigest);
        }
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}

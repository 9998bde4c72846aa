// Stand-in for Firebase Messaging's pending topic operation (com.google.firebase.messaging.TopicOperation,
// package-private in the served library), as its copy o/setItemViewCacheSize.java uses it: made from
// a queue entry, and handing back that entry (its serialized form) to remove it.
package o;

public final class setHasFixedSize {
    /** The serialized operation, as the queue stores it. */
    final String read;

    private setHasFixedSize(String serialized) {
        this.read = serialized;
    }

    /** The operation a queue entry holds, or null when there is no entry. */
    static setHasFixedSize read(String serialized) {
        return serialized == null || serialized.isEmpty() ? null : new setHasFixedSize(serialized);
    }
}

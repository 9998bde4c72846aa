package o;

/**
 * Base of the PDF annotation settings interfaces in o (written from them: they add all members).
 */
public interface StartupException {
    /** Base of their builders; T is the builder type that setters return. */
    interface RemoteActionCompatParcelizer<T> {
    }
}

package o;

/**
 * Implementations expose an int, a string, and accept a getShowsDialog listener.
 */
public interface getTheme {
    int write();

    String read();

    void RemoteActionCompatParcelizer(getShowsDialog listener);
}

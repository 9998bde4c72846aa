package o;

/**
 * Implementations expose an int, a string, and bind their arguments into a SupportSQLiteProgram.
 */
public interface getTheme {
    int write();

    String read();

    void RemoteActionCompatParcelizer(androidx.sqlite.db.SupportSQLiteProgram listener);
}

/*
 * Handles a corrupt SQLCipher database by closing it if it is open, then deleting its file unless
 * it is in memory.
 */
package o;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

public final class properties implements net.sqlcipher.DatabaseErrorHandler {
    @Override
    public final void onCorruption(final SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase.isOpen()) {
            try {
                // A failure to close is ignored so that deleting the file is still tried.
                sqLiteDatabase.close();
            }
            catch (Exception ex) {}
        }
        final String path = sqLiteDatabase.getPath();
        // An in-memory or blank path has no file to delete, so the handler stops here.
        if (path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }
        try {
            new File(path).delete();
        }
        catch (Exception ex2) {}
    }
}

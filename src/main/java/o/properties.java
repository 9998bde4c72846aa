package o;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

public final class properties implements serializeWithType {
    @Override
    public final void AudioAttributesCompatParcelizer(final SQLiteDatabase sqLiteDatabase) {
        // Closes only when a native handle is open. Close errors are swallowed so the file delete
        // still runs.
        if (sqLiteDatabase.mNativeHandle != 0L) {
            try {
                sqLiteDatabase.close();
            }
            catch (Exception ex) {}
        }
        final String path = sqLiteDatabase.AudioAttributesImplApi26Parcelizer;
        // In-memory or blank paths have no file to delete.
        if (path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }
        try {
            new File(path).delete();
        }
        catch (Exception ex2) {}
    }
}

/*
 * Stateless shared function that takes a SupportSQLiteDatabase and returns whether write-ahead
 * logging is enabled as a Boolean.
 */
package o;

import android.os.Build;

public final class MenuHostHelper$$ExternalSyntheticLambda0 implements androidx.arch.core.util.Function {
    /**
     * Single shared instance; the private constructor allows no other.
     */
    public static final MenuHostHelper$$ExternalSyntheticLambda0 read = new MenuHostHelper$$ExternalSyntheticLambda0();

    private MenuHostHelper$$ExternalSyntheticLambda0() {
    }

    @Override
    public final Object apply(Object obj) {
        androidx.sqlite.db.SupportSQLiteDatabase database = (androidx.sqlite.db.SupportSQLiteDatabase) obj;
        // Below API 16 the database is not asked, and FALSE is returned.
        if (Build.VERSION.SDK_INT >= 16) {
            return database.isWriteAheadLoggingEnabled();
        }
        return Boolean.FALSE;
    }
}

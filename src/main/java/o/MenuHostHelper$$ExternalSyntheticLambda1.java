/*
 * Function that compiles the SQL in the request's IconCompatParcelizer field against the given
 * database. It binds the request's write list as ordered arguments and returns the result of
 * passing the prepared statement to the second function.
 */
package o;

public final class MenuHostHelper$$ExternalSyntheticLambda1 implements androidx.arch.core.util.Function {
    public final performAccessibilityAction.write read;
    public final androidx.arch.core.util.Function RemoteActionCompatParcelizer;

    public MenuHostHelper$$ExternalSyntheticLambda1(performAccessibilityAction.write request, androidx.arch.core.util.Function function) {
        this.read = request;
        this.RemoteActionCompatParcelizer = function;
    }

    @Override
    public final Object apply(Object obj) {
        performAccessibilityAction.write request = this.read;
        androidx.arch.core.util.Function function = this.RemoteActionCompatParcelizer;
        // The argument must be a SupportSQLiteDatabase, or the cast throws ClassCastException.
        androidx.sqlite.db.SupportSQLiteStatement statement = ((androidx.sqlite.db.SupportSQLiteDatabase) obj).compileStatement(request.IconCompatParcelizer);
        // Worked example: for the list [null, 5L, "a"], null is bound at 1, 5 at 2 and "a" at 3.
        for (int i = 0; i < request.write.size(); i++) {
            // bind indices are 1-based
            int i2 = i + 1;
            Object obj2 = request.write.get(i);
            // Only null, Long, Double, String and byte[] are bound; a value of any other type gets
            // no bind call for its index.
            if (obj2 == null) {
                statement.bindNull(i2);
            } else if (obj2 instanceof Long) {
                statement.bindLong(i2, ((Long) obj2).longValue());
            } else if (obj2 instanceof Double) {
                statement.bindDouble(i2, ((Double) obj2).doubleValue());
            } else if (obj2 instanceof String) {
                statement.bindString(i2, (String) obj2);
            } else if (obj2 instanceof byte[]) {
                statement.bindBlob(i2, (byte[]) obj2);
            }
        }
        // The statement is passed on unexecuted, so the second function decides how to run it.
        return function.apply(statement);
    }
}

package o;

import androidx.room.RoomDatabase;

public abstract class getSuperState<T> extends setPreferenceScreen {
    public getSuperState(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String write();

    // Binds the entity to an acquired statement, executes it and releases the statement.
    public final int write(T entity) {
        isCancelable stmt = RemoteActionCompatParcelizer();
        try {
            IconCompatParcelizer(stmt, entity);
            // The value from executing the bound statement is passed straight to the caller.
            return stmt.read();
        } finally {
            // Runs in finally, so the statement is released even when binding or execution throws.
            IconCompatParcelizer(stmt);
        }
    }

    protected abstract void IconCompatParcelizer(isCancelable statement, T item);
}

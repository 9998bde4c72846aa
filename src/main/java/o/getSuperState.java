/*
 * Base for Room write statements: a subclass supplies the SQL in createQuery and binds each
 * entity, and write returns the affected row count.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class getSuperState<T> extends SharedSQLiteStatement {
    public getSuperState(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    // Binds the entity to an acquired statement, executes it and releases the statement.
    public final int write(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            IconCompatParcelizer(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            // Releasing in finally hands the statement back even when binding or execution throws.
            release(stmt);
        }
    }

    /**
     * Must bind every placeholder of createQuery's SQL from item.
     */
    protected abstract void IconCompatParcelizer(SupportSQLiteStatement statement, T item);
}

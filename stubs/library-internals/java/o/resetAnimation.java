// Stand-in for the transport runtime's SQLite event store, whose cursor helper and function
// interface the served library keeps package-private; written from the copies' calls
// (o/postAnimationRunner.java, o/TransportContextQuery.java), which use only these two.
package o;

import android.database.Cursor;

public class resetAnimation {
    public interface read {
        Object RemoteActionCompatParcelizer(Object value);
    }

    /** Applies the function to the cursor, then closes the cursor. */
    public static Object write(Cursor cursor, read function) {
        try {
            return function.RemoteActionCompatParcelizer(cursor);
        } finally {
            cursor.close();
        }
    }
}

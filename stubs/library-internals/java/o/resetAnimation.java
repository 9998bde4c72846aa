// Stand-in for the transport runtime's SQLite event store, whose cursor helper and function
// interface the served library keeps package-private; written from the copies' calls
// (o/postAnimationRunner.java, o/TransportContextQuery.java), which use only these two, and
// o/animateAddImpl.java, which builds it from two clocks, its settings and its schema helper.
package o;

import android.database.Cursor;

public class resetAnimation {
    final animateMoveImpl wallClock;
    final animateMoveImpl clock;
    final ProfileInstallerInitializer config;
    final endChangeAnimation schema;

    public resetAnimation(animateMoveImpl wallClock, animateMoveImpl clock, ProfileInstallerInitializer config, endChangeAnimation schema) {
        this.wallClock = wallClock;
        this.clock = clock;
        this.config = config;
        this.schema = schema;
    }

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

/*
 * Cursor built on JsonSerializable$Base that also meets CrossProcessCursor. fillWindow is
 * delegated to JsonSerializer$None.fillWindow, getWindow reports no window, and onMove accepts
 * every move.
 */
package o;

import android.database.CrossProcessCursor;
import android.database.CursorWindow;

public final class SerializerCursor extends JsonSerializable$Base implements CrossProcessCursor {

    public SerializerCursor(JsonSerializer jsonSerializer) {
        super(jsonSerializer);
    }

    public final void fillWindow(int i, CursorWindow cursorWindow) {
        JsonSerializer$None.fillWindow(this, i, cursorWindow);
    }

    public final CursorWindow getWindow() {
        return null;
    }

    public final boolean onMove(int i, int i2) {
        return true;
    }
}

/*
 * Copies rows of a JsonSerializer cursor into a CursorWindow, starting at a given position, then
 * moves the cursor back to where it was. Each row is allocated in the window, and each column is
 * written with the put method chosen by the cursor's type code. A failed write frees that row.
 */
package o;

import android.database.CursorWindow;

public final class JsonSerializer$None {

  static {
    (new String[1])[0] = "count(*)";
  }

  public static void fillWindow(JsonSerializer serializer, int startPosition, CursorWindow window) {
    // A start position out of range leaves the window untouched, and so does an empty cursor,
    // where getCount() is 0.
    if (startPosition < 0 || startPosition >= serializer.getCount()) {
      return;
    }

    // Saved because moveToPosition below changes the cursor's position, which is restored at the
    // end.
    int originalPosition = serializer.getPosition();
    int columnCount = serializer.getColumnCount();
    window.clear();
    window.setStartPosition(startPosition);
    window.setNumColumns(columnCount);
    if (serializer.moveToPosition(startPosition)) {
      do {
        // allocRow fails when the window has no room left, which ends the copy.
        if (!window.allocRow()) {
          break;
        }
        boolean inserted = true;

        for (int column = 0; column < columnCount; column++) {
          int type = serializer.getType(column);
          // The codes follow Cursor's field types: 0 null, 1 integer, 2 float, 3 string and 4
          // blob. Any other code is written as a string.
          switch (type) {
            case 0:
              inserted = window.putNull(startPosition, column);
              break;
            case 1:
              inserted = window.putLong(serializer.getLong(column), startPosition, column);
              break;
            case 2:
              inserted = window.putDouble(serializer.getDouble(column), startPosition, column);
              break;
            case 3:
            default:
              String string = serializer.getString(column);
              if (string != null) {
                inserted = window.putString(string, startPosition, column);
              } else {
                inserted = window.putNull(startPosition, column);
              }
              break;
            case 4:
              byte[] bytes = serializer.getBlob(column);
              if (bytes != null) {
                inserted = window.putBlob(bytes, startPosition, column);
              } else {
                inserted = window.putNull(startPosition, column);
              }
              break;
          }

          // A failed put drops the partly written row and stops filling its columns.
          if (!inserted) {
            window.freeLastRow();
            break;
          }
        }

        // startPosition doubles as the absolute row index for the puts, so rows land at 5, 6, 7
        // and so on as the cursor advances from 5.
        ++startPosition;
      } while (serializer.moveToNext());
    }

    serializer.moveToPosition(originalPosition);
  }
}

/*
 * Cursor that also reports each column's value type by index.
 */
package o;

import android.database.Cursor;

public interface JsonSerializer extends Cursor {
  int getType(int columnIndex);
}

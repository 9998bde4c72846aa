// Stand-in for the database cipher library's cursor wrapper as the o/ copies name it (over their
// o.JsonSerializer cursor), written from the copies' calls (o/SerializerCursor.java).
package o;

import android.database.CursorWrapper;

public class JsonSerializable$Base extends CursorWrapper implements JsonSerializer {
    public JsonSerializable$Base(JsonSerializer cursor) {
        super(cursor);
    }
}

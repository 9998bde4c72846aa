// Stand-in for the transport runtime's row reader of its transport-context query (a lambda of the
// SQLite event store, which the served library keeps internal), written from its copy
// o/TransportContextQuery.java: it is handed a cursor over (_id, backend_name, priority, extras)
// and turns each row into the served TransportContext.
package o;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

public final class ensureLayoutState {
    private ensureLayoutState() {
    }

    /** Reads every row of the cursor into a TransportContext; the list keeps the rows' order. */
    public static final resetAnimation.read AudioAttributesCompatParcelizer = value -> {
        Cursor cursor = (Cursor) value;
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            contexts.add(TransportContext.builder()
                    .setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                    .build());
        }
        return contexts;
    };
}

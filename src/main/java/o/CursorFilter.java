/*
 * Adapts android.widget.Filter to a CursorProvider. performFiltering asks the provider to query
 * for the constraint text, and publishResults passes a new, non-null cursor back through
 * setCursor. Filter runs performFiltering on a worker thread and publishResults on the UI thread,
 * so the provider's query must tolerate background calls.
 */
package o;

import android.database.Cursor;
import android.widget.Filter;

final class CursorFilter extends Filter {
    private CursorProvider mCursorProvider;

    protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor query = mCursorProvider.query(charSequence);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // A null cursor from the query is reported as zero results rather than failing.
        if (query != null) {
            filterResults.count = query.getCount();
            filterResults.values = query;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    CursorFilter(CursorProvider cursorProvider) {
        this.mCursorProvider = cursorProvider;
    }

    /**
     * obj is a result value from performFiltering, so it is expected to be a Cursor.
     */
    public final CharSequence convertResultToString(Object obj) {
        return this.mCursorProvider.convertToString((Cursor) obj);
    }

    protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Cursor cursor = this.mCursorProvider.getCursor();
        // A null result leaves the current cursor in place, and setCursor is skipped when the
        // query returned the cursor already set.
        if (filterResults.values != null && filterResults.values != cursor) {
            this.mCursorProvider.setCursor((Cursor) filterResults.values);
        }
    }

    interface CursorProvider {
        CharSequence convertToString(Cursor cursor);

        Cursor getCursor();

        Cursor query(CharSequence charSequence);

        void setCursor(Cursor cursor);
    }
}

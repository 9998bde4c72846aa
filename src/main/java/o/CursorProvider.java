/*
 * Declares a single query that returns a Cursor for a Uri.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface CursorProvider {

    Cursor query(final Uri uri);
}

/*
 * Saves the callback object's collection of strings to its SharedPreferences under its key, joined
 * into one string with its separator. It holds the collection's lock throughout, so no entry
 * changes mid-write.
 */
package o;

import android.content.SharedPreferences;

import java.util.Iterator;

final class setLayoutFrozen implements Runnable
{
    private final setChildDrawingOrderCallback callback;
    
    @Override
    public final void run() {
        final setChildDrawingOrderCallback callback = this.callback;
        synchronized (callback.AudioAttributesCompatParcelizer) {
            final SharedPreferences.Editor edit = callback.write.edit();
            final String key = callback.IconCompatParcelizer;
            // Stores all entries as one string, each followed by the separator.
            final StringBuilder sb = new StringBuilder();
            final Iterator<String> iterator = callback.AudioAttributesCompatParcelizer.iterator();
            while (iterator.hasNext()) {
                // With entries a and b and separator ; the stored value is a;b; with a trailing
                // separator.
                sb.append(iterator.next()).append(callback.read);
            }
            edit.putString(key, sb.toString()).commit();
        }
    }
    
    setLayoutFrozen(final setChildDrawingOrderCallback callback) {
        this.callback = callback;
    }
}

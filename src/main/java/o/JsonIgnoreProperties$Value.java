/*
 * Callback that casts the delivered value to PagerAdapter and forwards it to the
 * MediaMetadataCompat listener on the owner's enclosing object. It does nothing when that listener
 * is null.
 */
package o;

import com.pspdfkit.internal.di;

public final class JsonIgnoreProperties$Value implements di.b {
    private withShape.read owner;

    public JsonIgnoreProperties$Value(withShape.read owner) {
        this.owner = owner;
    }

    @Override
    public final void a(di source, Object value) {
        withShape.read owner = this.owner;
        // The cast throws ClassCastException if the value is not a PagerAdapter.
        PagerAdapter pagerAdapter = (PagerAdapter) value;
        withShape.write listener = owner.this$0.MediaMetadataCompat;
        if (listener != null) {
            listener.read(pagerAdapter);
        }
    }
}

/*
 * Callback that casts the delivered value to isRecyclable and passes it to the
 * AudioAttributesImplApi21Parcelizer listener on the owner's enclosing object. It does nothing
 * when that listener is null.
 */
package o;

import com.pspdfkit.internal.di;

public final class JsonIgnoreProperties implements di.b {
    private withShape.read owner;

    public JsonIgnoreProperties(withShape.read owner) {
        this.owner = owner;
    }

    @Override
    public final void a(di source, Object value) {
        withShape.read owner = this.owner;
        // The cast throws ClassCastException if the value is not an isRecyclable.
        isRecyclable annotation = (isRecyclable) value;
        withShape.AudioAttributesCompatParcelizer listener = owner.this$0.AudioAttributesImplApi21Parcelizer;
        if (listener != null) {
            listener.AudioAttributesCompatParcelizer(annotation);
        }
    }
}

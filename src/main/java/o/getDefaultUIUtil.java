/*
 * Keeps a TextPaint in step with a Material TextAppearance and notifies a weakly held callback.
 * read(textAppearance, context) applies the appearance's measure and draw state to the paint only
 * when the appearance object changes, then notifies the callback. The shared font callback also
 * notifies it when a font arrives asynchronously or fails to load. The callback is supplied
 * through the constructor.
 */
package o;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class getDefaultUIUtil {
    public final TextPaint IconCompatParcelizer;
    /**
     * The reference is weak so this helper does not keep the owner alive. Every use checks for a
     * cleared reference before calling it.
     */
    WeakReference<read> callbackRef;
    public com.google.android.material.resources.TextAppearance read;
    public float write;
    /**
     * This flag is set true at construction, after an appearance is applied and when a font result
     * arrives. No code in this class ever sets it to false.
     */
    public boolean AudioAttributesImplApi21Parcelizer;
    public final com.google.android.material.resources.TextAppearanceFontCallback RemoteActionCompatParcelizer;

    public getDefaultUIUtil(read callback) {
        final getDefaultUIUtil self = this;
        IconCompatParcelizer = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        RemoteActionCompatParcelizer = new com.google.android.material.resources.TextAppearanceFontCallback() {
            @Override
            public final void onFontRetrieved(Typeface typeface, boolean z) {
                // When z is true the call is ignored, so neither the flag nor the callback
                // changes.
                if (z) return;
                self.AudioAttributesImplApi21Parcelizer = true;
                read suppliedCallback = self.callbackRef.get();
                if (suppliedCallback != null) suppliedCallback.read();
            }

            @Override
            public final void onFontRetrievalFailed(int i) {
                // A failed font load updates the flag and notifies the callback the same way a
                // non-ignored font result does.
                self.AudioAttributesImplApi21Parcelizer = true;
                read suppliedCallback = self.callbackRef.get();
                if (suppliedCallback != null) suppliedCallback.read();
            }
        };
        AudioAttributesImplApi21Parcelizer = true;
        callbackRef = new WeakReference<>(null);
        callbackRef = new WeakReference<>(callback);
    }

    public final void read(com.google.android.material.resources.TextAppearance textAppearance, Context context) {
        // This compares by identity, so passing the same appearance object again does nothing, not
        // even a notification.
        if (read != textAppearance) {
            read = textAppearance;
            // A null appearance leaves the paint untouched but is still stored and still triggers
            // the notification below.
            if (textAppearance != null) {
                final TextPaint textPaint = IconCompatParcelizer;
                final com.google.android.material.resources.TextAppearanceFontCallback callback = RemoteActionCompatParcelizer;
                // The callback is passed along; it later sets the flag and notifies when the
                // font result arrives.
                textAppearance.updateMeasureState(context, textPaint, callback);
                final read callbackSupplied = callbackRef.get();
                if (callbackSupplied != null) {
                    // Copied before textAppearance.updateDrawState so the paint reflects the callback's
                    // current state.
                    IconCompatParcelizer.drawableState = callbackSupplied.getState();
                }
                textAppearance.updateDrawState(context, IconCompatParcelizer, callback);
                AudioAttributesImplApi21Parcelizer = true;
            }
            // The callback is notified once per change, after which its own current state is
            // passed back through onStateChange.
            read callbackSupplied = callbackRef.get();
            if (callbackSupplied != null) {
                callbackSupplied.read();
                callbackSupplied.onStateChange(callbackSupplied.getState());
            }
        }
    }

    public interface read {
        void read();
        int[] getState();
        boolean onStateChange(int[] iArr);
    }
}

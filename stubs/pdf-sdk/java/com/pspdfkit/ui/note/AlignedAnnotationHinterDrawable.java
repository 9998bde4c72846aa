// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.note;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.pspdfkit.internal.rh;
import com.pspdfkit.internal.wp;

/**
 * A note hint placed at one side of its annotation's bounding box, on the note hinter drawable the
 * app's copies name o._reportInvalidBase64 (the SDK's AnnotationHinterDrawable). It follows the
 * bounding box (property 9) until read() is called.
 */
public class AlignedAnnotationHinterDrawable extends o._reportInvalidBase64 implements rh {
    /** Only the side the app asks for. */
    public enum HorizontalAlignment { RIGHT }

    /** Only the position the app asks for. */
    public enum VerticalAlignment { CENTER }

    public AlignedAnnotationHinterDrawable(Drawable icon, o.isRecyclable annotation, o._reportBase64EOF theme, HorizontalAlignment horizontal, VerticalAlignment vertical) {
        super(icon, annotation, theme);
        annotation.MediaBrowserCompat$ItemReceiver.addOnAnnotationPropertyChangeListener(this);
        AudioAttributesCompatParcelizer();
    }

    /** The anchor is the right edge of the bounding box at its vertical middle. */
    @Override
    protected void AudioAttributesCompatParcelizer() {
        write.read(RemoteActionCompatParcelizer);
        AudioAttributesImplApi21Parcelizer.set(RemoteActionCompatParcelizer.right, RemoteActionCompatParcelizer.centerY());
        super.AudioAttributesCompatParcelizer();
    }

    @Override
    public void onAnnotationPropertyChange(o.isRecyclable annotation, int propertyKey, Object oldValue, Object newValue) {
        if (propertyKey == 9) {
            AudioAttributesCompatParcelizer();
        }
    }

    @Override
    public void read() {
        super.read();
        write.MediaBrowserCompat$ItemReceiver.removeOnAnnotationPropertyChangeListener(this);
    }

    /** Maps the anchor into the view and centres the icon's box on it. */
    @Override
    public void write(Matrix matrix) {
        super.write(matrix);
        wp.a(AudioAttributesImplApi21Parcelizer, MediaBrowserCompat$ItemReceiver, matrix);
        AudioAttributesImplApi26Parcelizer.set(MediaBrowserCompat$ItemReceiver.x - IconCompatParcelizer, MediaBrowserCompat$ItemReceiver.y - read,
                MediaBrowserCompat$ItemReceiver.x + IconCompatParcelizer, MediaBrowserCompat$ItemReceiver.y + read);
        AudioAttributesImplApi26Parcelizer.round(AudioAttributesImplBaseParcelizer);
    }
}

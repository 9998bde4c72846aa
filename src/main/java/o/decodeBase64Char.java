/*
 * Drawable that tracks an anchor at the vertical midpoint of a rectangle's right edge and keeps a
 * rounded box around that point after a horizontal offset. It registers for annotation property
 * changes when constructed, recomputes the anchor on key 9 and unregisters in read().
 * write(Matrix) places the box for the given matrix.
 */
package o;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.pspdfkit.internal.rh;
import com.pspdfkit.internal.wp;

public final class decodeBase64Char extends _reportInvalidBase64 implements rh
{
    private final int offsetX;
    
    public decodeBase64Char(final Drawable drawable, final isRecyclable isRecyclable, final _reportBase64EOF _reportBase64EOF) {
        super(drawable, isRecyclable, _reportBase64EOF);
        // The offset is copied once from the config object, so later changes to that field don't
        // move the box.
        this.offsetX = _reportBase64EOF.AudioAttributesImplBaseParcelizer;
        isRecyclable.MediaBrowserCompat$ItemReceiver.addOnAnnotationPropertyChangeListener(this);
        this.AudioAttributesCompatParcelizer();
    }
    
    @Override
    protected final void AudioAttributesCompatParcelizer() {
        write.read(this.RemoteActionCompatParcelizer);
        // The y value is top - (top - bottom) / 2, the midpoint: top 100 and bottom 40 give 70.
        this.AudioAttributesImplApi21Parcelizer.set(this.RemoteActionCompatParcelizer.right, this.RemoteActionCompatParcelizer.top - (this.RemoteActionCompatParcelizer.top - this.RemoteActionCompatParcelizer.bottom) * 0.5f);
        super.AudioAttributesCompatParcelizer();
    }
    
    @Override
    public final void onAnnotationPropertyChange(final isRecyclable isRecyclable, final int propertyKey, final Object oldValue, final Object newValue) {
        if (propertyKey != 9) {
            return;
        }
        this.AudioAttributesCompatParcelizer();
    }
    
    @Override
    public final void read() {
        super.read();
        this.write.MediaBrowserCompat$ItemReceiver.removeOnAnnotationPropertyChangeListener(this);
    }
    
    @Override
    public final void write(final Matrix matrix) {
        super.write(matrix);
        wp.a(this.AudioAttributesImplApi21Parcelizer, this.MediaBrowserCompat$ItemReceiver, matrix);
        this.MediaBrowserCompat$ItemReceiver.x += this.offsetX;
        // The box is centered on the shifted point, with half-height read and half-width
        // IconCompatParcelizer. For example, point (200, 50), offsetX 10, read 8 and
        // IconCompatParcelizer 6 give left 204, right 216, top 42 and bottom 58.
        this.AudioAttributesImplApi26Parcelizer.top = this.MediaBrowserCompat$ItemReceiver.y - this.read;
        this.AudioAttributesImplApi26Parcelizer.bottom = this.MediaBrowserCompat$ItemReceiver.y + this.read;
        this.AudioAttributesImplApi26Parcelizer.left = this.MediaBrowserCompat$ItemReceiver.x - this.IconCompatParcelizer;
        this.AudioAttributesImplApi26Parcelizer.right = this.MediaBrowserCompat$ItemReceiver.x + this.IconCompatParcelizer;
        this.AudioAttributesImplApi26Parcelizer.round(this.AudioAttributesImplBaseParcelizer);
    }
}

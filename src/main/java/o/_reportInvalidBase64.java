/*
 * Abstract base drawable for a note icon bound to one annotation. The constructor sizes the icon
 * from the theme configuration, using either the icon's intrinsic size or configured sizes, and
 * stores half sizes for positioning. It then applies the configured alpha and tint. draw paints
 * the icon within AudioAttributesImplBaseParcelizer only when the annotation has instant comments
 * or non-empty contents. The bounds and point fields are public so that subclasses can compute
 * placement.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.t;
import com.pspdfkit.internal.uf;

public abstract class _reportInvalidBase64 extends JsonRawValue {
    private Drawable noteIcon;
    /**
     * The bound annotation; the cache lookup in the provider compares it by reference.
     */
    public final isRecyclable write;
    public RectF RemoteActionCompatParcelizer;
    public Rect AudioAttributesImplBaseParcelizer;
    public RectF AudioAttributesImplApi26Parcelizer;
    public PointF MediaBrowserCompat$ItemReceiver;
    public PointF AudioAttributesImplApi21Parcelizer;
    /**
     * Icon width and height in pixels, fixed at construction.
     */
    protected final int MediaBrowserCompat$CustomActionResultReceiver;
    protected final int AudioAttributesCompatParcelizer;
    /**
     * Half of the width and height, rounded down by integer division.
     */
    public final int IconCompatParcelizer;
    public final int read;

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Hands the refresh to the runner returned by uf.u(). That work recomputes placement through
     * write and then applies AudioAttributesImplBaseParcelizer as the bounds.
     */
    protected void AudioAttributesCompatParcelizer() {
        ((t) uf.u()).b(() -> {
            write(IconCompatParcelizer());
            setBounds(AudioAttributesImplBaseParcelizer);
        });
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is forwarded to the shared icon drawable, not stored on this wrapper.
        this.noteIcon.setAlpha(alpha);
    }

    @Override
    public void write(Matrix matrix) {
        super.write(matrix);
    }

    @Override
    public void draw(Canvas canvas) {
        // Only drawn when the annotation has instant comments or contents
        if (this.write.MediaBrowserCompat$ItemReceiver.hasInstantComments() || !TextUtils.isEmpty(this.write.RemoteActionCompatParcelizer())) {
            // Bounds are set before each draw because they can change after a refresh.
            this.noteIcon.setBounds(this.AudioAttributesImplBaseParcelizer);
            this.noteIcon.draw(canvas);
        }
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    /**
     * No-op hook that the provider calls on notes that were not produced again for their page.
     */
    public void read() {
    }

    public _reportInvalidBase64(Drawable noteIcon, isRecyclable annotation, _reportBase64EOF infoAnnotationThemeConfiguration) {
        ik.a(noteIcon, "noteIcon");
        ik.a(annotation, "annotation");
        ik.a(infoAnnotationThemeConfiguration, "annotationNoteHinterThemeConfiguration");
        this.noteIcon = noteIcon;
        this.write = annotation;
        this.RemoteActionCompatParcelizer = new RectF();
        this.AudioAttributesImplBaseParcelizer = new Rect();
        this.AudioAttributesImplApi26Parcelizer = new RectF();
        this.MediaBrowserCompat$ItemReceiver = new PointF();
        this.AudioAttributesImplApi21Parcelizer = new PointF();
        // If the configuration flag is set, the icon's intrinsic size wins. For example, a 24×24
        // icon gives a width and height of 24 and halves of 12.
        int width = infoAnnotationThemeConfiguration.RemoteActionCompatParcelizer ? noteIcon.getIntrinsicWidth() : infoAnnotationThemeConfiguration.AudioAttributesImplApi21Parcelizer;
        this.MediaBrowserCompat$CustomActionResultReceiver = width;
        int height = infoAnnotationThemeConfiguration.RemoteActionCompatParcelizer ? noteIcon.getIntrinsicHeight() : infoAnnotationThemeConfiguration.AudioAttributesImplApi26Parcelizer;
        this.AudioAttributesCompatParcelizer = height;
        this.IconCompatParcelizer = width / 2;
        this.read = height / 2;
        int iconColor = infoAnnotationThemeConfiguration.IconCompatParcelizer;
        setAlpha(infoAnnotationThemeConfiguration.read);
        androidx.core.graphics.drawable.DrawableCompat.setTint(this.noteIcon, iconColor);
    }
}

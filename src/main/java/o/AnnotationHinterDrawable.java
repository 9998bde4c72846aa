/*
 * Keeps a hint drawable anchored to the first point of an ink, polyline or polygon annotation, and
 * keeps that anchor current. The constructor registers for the annotation's property changes and
 * computes the anchor; read() removes the listener again. Changes to property 100 or 103 recompute
 * the anchor. write(Matrix) passes the anchor to wp.a and then builds the drawable's bounds around
 * the point it produces.
 */
package o;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.rh;
import com.pspdfkit.internal.wp;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationHinterDrawable extends _reportInvalidBase64 implements rh {
    public AnnotationHinterDrawable(Drawable drawable, isRecyclable annotation, _reportBase64EOF eof) {
        super(drawable, annotation, eof);
        // This registration stays active until read() removes it, so read() must run when the
        // drawable is discarded.
        annotation.MediaBrowserCompat$ItemReceiver.addOnAnnotationPropertyChangeListener(this);
        AudioAttributesCompatParcelizer();
    }

    @Override
    public final void read() {
        super.read();
        write.MediaBrowserCompat$ItemReceiver.removeOnAnnotationPropertyChangeListener(this);
    }

    @Override
    protected final void AudioAttributesCompatParcelizer() {
        if (this.write.MediaBrowserCompat$ItemReceiver() == AnnotationType.INK) {
            // For ink, property 100 holds a list whose first element is itself a point list; if
            // that value is missing or empty, the anchor keeps its previous value.
            List list = (List) ((setIsRecyclable) this.write).IconCompatParcelizer.a(100, List.class);
            if (list == null) {
                list = new ArrayList();
            }
            List<PointF> list2 = list.size() > 0 ? (List) list.get(0) : new ArrayList<>();
            if (!list2.isEmpty()) {
                this.AudioAttributesImplApi21Parcelizer = list2.get(0);
            }
        } else if (this.write.MediaBrowserCompat$ItemReceiver() == AnnotationType.POLYLINE) {
            List<PointF> points = ((dispatchAddStarting) this.write).RatingCompat();
            if (!points.isEmpty()) {
                this.AudioAttributesImplApi21Parcelizer = points.get(0);
            }
        } else if (this.write.MediaBrowserCompat$ItemReceiver() == AnnotationType.POLYGON) {
            List<PointF> points2 = ((unScrap) this.write).RatingCompat();
            if (!points2.isEmpty()) {
                this.AudioAttributesImplApi21Parcelizer = points2.get(0);
            }
        } else {
            // Annotation types other than these three fail here, before the superclass update
            // runs.
            throw new AssertionError("NoteMultilineAnnotationHinterDrawable class supports only ink, polyline and polygon annotations.");
        }
        // The superclass update runs only after the anchor has been set.
        super.AudioAttributesCompatParcelizer();
    }

    @Override
    public final void write(Matrix matrix) {
        super.write(matrix);
        wp.a(this.AudioAttributesImplApi21Parcelizer, this.MediaBrowserCompat$ItemReceiver, IconCompatParcelizer());
        // Offsets from the computed point, truncated to int. For example, point (50, 80), offsets
        // 10 and 5, and size 20x30 give the rect (40, 85, 60, 115).
        this.AudioAttributesImplBaseParcelizer.left = (int) (this.MediaBrowserCompat$ItemReceiver.x - this.IconCompatParcelizer);
        this.AudioAttributesImplBaseParcelizer.top = (int) (this.MediaBrowserCompat$ItemReceiver.y + this.read);
        Rect rect = this.AudioAttributesImplBaseParcelizer;
        rect.right = rect.left + this.MediaBrowserCompat$CustomActionResultReceiver;
        Rect rect2 = this.AudioAttributesImplBaseParcelizer;
        rect2.bottom = rect2.top + this.AudioAttributesCompatParcelizer;
    }

    @Override
    public final void onAnnotationPropertyChange(isRecyclable annotation, int propertyKey, Object oldValue, Object newValue) {
        // Recompute the anchor point when a relevant property changes
        if (propertyKey == 100 || propertyKey == 103) {
            AudioAttributesCompatParcelizer();
        }
    }
}

/*
 * Models an ink annotation whose strokes are lists of PointF lines, fetched with a(100,
 * List.class) on the inherited IconCompatParcelizer, with the stroke width passed under 101. The
 * transform method maps every point from one rectangle into another and rescales the width by
 * their width ratio. It keeps an unclamped copy of the width in additional data under
 * "InkAnnotation.ActualLineWidth" whenever the inherited AudioAttributesImplBaseParcelizer() check
 * passes.
 */
package o;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.q1;
import com.pspdfkit.internal.wp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class setIsRecyclable extends isRecyclable implements dispatchMoveFinished {
    @Override
    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.INK;
    }

    public setIsRecyclable(q1 properties, boolean isCopy) {
        super(properties, isCopy);
    }

    public setIsRecyclable(int value) {
        super(value);
    }

    /**
     * Writes the width to additional data only when the inherited check passes, but hands it to
     * a(101, ...) in every case.
     */
    public final void read(float lineWidth) {
        if (this.AudioAttributesImplBaseParcelizer()) {
            this.MediaBrowserCompat$ItemReceiver.setAdditionalData("InkAnnotation.ActualLineWidth", String.valueOf(lineWidth), false);
        }
        this.IconCompatParcelizer.a(101, (Object) lineWidth);
    }

    @Override
    final isRecyclable write() {
        // The copy wraps a new q1 built from this object's IconCompatParcelizer with isCopy true,
        // and prepareForCopy is then called on the copy's own MediaBrowserCompat$ItemReceiver, not
        // on this one's.
        final isRecyclable copy = new setIsRecyclable(new q1(this.IconCompatParcelizer), true);
        copy.MediaBrowserCompat$ItemReceiver.prepareForCopy();
        return copy;
    }

    @Override
    public final void IconCompatParcelizer(final RectF rectF, final RectF rectF2) {
        List list = this.IconCompatParcelizer.a(100, List.class);
        if (list == null) {
            list = new ArrayList();
        }
        if (list.isEmpty()) {
            return;
        }
        final ArrayList<ArrayList<PointF>> transformedLines = (ArrayList<ArrayList<PointF>>)new ArrayList<ArrayList<PointF>>(list.size());
        float scale;
        // Example: a 200-wide target over a 100-wide source gives scale 2; when wp.a rejects the
        // ratio, scale falls back to 1.
        if (!wp.a(scale = rectF.width() / rectF2.width())) {
            scale = 1.0f;
        }
        // Prefer the exact line width stored in the additional data, fall back to the property value.
        Float storedLineWidth = null;
        // A malformed stored string is treated as absent, so the width passed under 101 is used
        // instead.
        if (this.AudioAttributesImplBaseParcelizer()
                && this.MediaBrowserCompat$ItemReceiver.getAdditionalData("InkAnnotation.ActualLineWidth") != null) {
            try {
                storedLineWidth = Float.parseFloat(this.MediaBrowserCompat$ItemReceiver.getAdditionalData("InkAnnotation.ActualLineWidth"));
            } catch (NumberFormatException e) {
                storedLineWidth = null;
            }
        }
        final float lineWidth = storedLineWidth != null ? storedLineWidth : this.IconCompatParcelizer.a(101, 0.0f).floatValue();
        // With scale 2 and width 4, the half width becomes 4 in target units, against 2 in source
        // units.
        final float scaledHalfWidth = scale * (lineWidth / 2.0f);
        // A single point has no extent, so the stroke inset is skipped for it.
        final int applyInset = (list.size() == 1 && ((List)list.get(0)).size() == 1) ? 0 : 1;
        if (applyInset != 0) {
            rectF.inset(scaledHalfWidth, -scaledHalfWidth);
            rectF2.inset(lineWidth / 2.0f, -lineWidth / 2.0f);
        }
        final Matrix matrix = wp.a(rectF, rectF2);
        if (applyInset != 0) {
            rectF.inset(-scaledHalfWidth, scaledHalfWidth);
            rectF2.inset(-lineWidth / 2.0f, lineWidth / 2.0f);
        }
        final Iterator<List> iterator = list.iterator();
        while (iterator.hasNext()) {
            final List line = iterator.next();
            final ArrayList<PointF> transformedLine = new ArrayList<PointF>(line.size());
            for (final PointF point : (List<PointF>)line) {
                final PointF transformedPoint = new PointF(point.x, point.y);
                wp.a(transformedPoint, matrix);
                transformedLine.add(transformedPoint);
            }
            transformedLines.add(transformedLine);
        }
        ik.a((Object)transformedLines, "lines");
        this.IconCompatParcelizer.a(100, transformedLines);
        // The width passed here is clamped to at least 1, while the additional data keeps the
        // exact value: a scaled half width of 0.2 passes 1 here but stores 0.4 below.
        this.read(Math.max(2.0f * scaledHalfWidth, 1.0f));
        if (this.AudioAttributesImplBaseParcelizer()) {
            this.MediaBrowserCompat$ItemReceiver.setAdditionalData("InkAnnotation.ActualLineWidth", String.valueOf(2.0f * scaledHalfWidth), false);
        }
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem() {
        List list = this.IconCompatParcelizer.a(100, List.class);
        if (list == null) {
            list = new ArrayList();
        }
        return list != null && list.size() > 0 && (list.size() > 1 || ((List)list.get(0)).size() > 1);
    }
}

/*
 * Draws a rounded shape over each rectangle of a search result. write(Matrix) maps each source
 * rectangle to view coordinates, adjusts it by an inset, picks a corner radius and grows the
 * drawable's bounds to cover every shape. draw then paints each mapped rectangle with a multiply
 * fill and, when outlined, an overlay stroke. On the first draw of an animated instance, a value
 * animator runs from 0 to targetRadius and back.
 */
package o;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.document.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

final class RoundedRectStackDrawable extends JsonRawValue {
    static final Paint fillPaint;
    static final Paint strokePaint;
    private static final RectF tmpRect;
    float strokeInset;
    int minRadius;
    int maxRadius;
    int defaultInset;
    float ratio;
    int pageInset;
    int iconSize;
    float currentRadius;
    int targetRadius;
    private final SearchResult listener;
    private boolean animate;
    final boolean outlined;
    private final List<RectF> rects;

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    RoundedRectStackDrawable(SearchResult removeonpagechangelistener, boolean z) {
        this.listener = removeonpagechangelistener;
        this.animate = z;
        this.outlined = z;
        // Holds one destination rect per source rect, reused by every write call.
        this.rects = new ArrayList(removeonpagechangelistener.write.write.size());
        for (int i = 0; i < removeonpagechangelistener.write.write.size(); i++) {
            this.rects.add(new RectF());
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // The flag is cleared so the animation starts only once per instance.
        if (this.animate) {
            this.animate = false;
            ValueAnimator ofFloat = ObjectAnimator.ofFloat(0.0f, this.targetRadius);
            ofFloat.addUpdateListener(new _requireJSONFactory(this));
            ofFloat.setDuration(150L);
            ofFloat.setInterpolator(new DecelerateInterpolator());
            // Repeat mode 2 is REVERSE, and with one repeat the value rises to targetRadius over
            // 150 ms and falls back over another 150 ms.
            ofFloat.setRepeatMode(2);
            ofFloat.setRepeatCount(1);
            ofFloat.start();
            invalidateSelf();
        }
        for (RectF rectF : this.rects) {
            RectF rectF2 = tmpRect;
            rectF2.set(rectF);
            float f = this.strokeInset;
            if (f != 0.0f) {
                // A negative inset grows the rect by strokeInset on every side.
                rectF2.inset(-f, -f);
            }
            float f2 = this.currentRadius;
            canvas.drawRoundRect(rectF2, f2, f2, fillPaint);
            if (this.outlined) {
                float f3 = this.currentRadius;
                canvas.drawRoundRect(rectF2, f3, f3, strokePaint);
            }
        }
    }

    @Override
    public final void write(Matrix matrix) {
        super.write(matrix);
        // The radius starts at minRadius and only grows across the loop, so the rect yielding the
        // largest radius decides it.
        this.currentRadius = this.minRadius;
        RectF rectF = new RectF();
        for (int i = 0; i < this.listener.write.write.size(); i++) {
            RectF rectF2 = this.rects.get(i);
            rectF.set(this.listener.write.write.get(i));
            if (this.listener.RemoteActionCompatParcelizer != null) {
                int i2 = this.pageInset;
                // RectF.inset moves left and right outward by the inset and moves top and bottom
                // inward by it, in source coordinates.
                rectF.inset(-i2, i2);
            } else {
                int i3 = this.defaultInset;
                rectF.inset(-i3, i3);
            }
            rectF2.set(rectF);
            matrix.mapRect(rectF2);
            isRecyclable isrecyclable = this.listener.RemoteActionCompatParcelizer;
            // For a note annotation, the mapped rect becomes a square centred on it with half-side
            // iconSize / 2 + pageInset; for example, iconSize 32 and pageInset 4 give a 40 by 40
            // square.
            if (isrecyclable != null && isrecyclable.MediaBrowserCompat$ItemReceiver() == AnnotationType.NOTE) {
                int i4 = this.iconSize / 2;
                int i5 = this.pageInset;
                rectF2.set(rectF2.centerX() - (i4 + i5), rectF2.centerY() - (i4 + i5), rectF2.centerX() + (i4 + i5), rectF2.centerY() + (i4 + i5));
            }
            // Example: height 40, ratio 0.25, min 4 and max 8 give min(10, 8) = 8, then max(4, 8)
            // = 8.
            this.currentRadius = Math.max(this.currentRadius, Math.max(this.minRadius, Math.min(rectF2.height() * this.ratio, this.maxRadius)));
            int i6 = (int) rectF2.left;
            int i7 = (int) rectF2.top;
            // Left and top are truncated and right and bottom rounded up, so the integer bounds
            // contain the float rect; the first rect sets the bounds and later ones are unioned
            // in.
            int ceil = (int) Math.ceil(rectF2.right);
            int ceil2 = (int) Math.ceil(rectF2.bottom);
            if (i == 0) {
                getBounds().set(i6, i7, ceil, ceil2);
            } else {
                getBounds().union(i6, i7, ceil, ceil2);
            }
        }
    }

    static {
        // The fill blends with MULTIPLY and the stroke with OVERLAY; both paints and tmpRect are
        // static, so all instances share them.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.OVERLAY);
        PorterDuffXfermode porterDuffXfermode2 = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        tmpRect = new RectF();
        Paint paint = new Paint();
        fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        fillPaint.setXfermode(porterDuffXfermode2);
        Paint paint2 = new Paint();
        strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        strokePaint.setXfermode(porterDuffXfermode);
    }
}

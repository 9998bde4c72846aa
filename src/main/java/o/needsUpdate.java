/*
 * Abstract annotation base that keeps its geometry as a list of quadrilaterals (rk) on the cd held
 * in MediaBrowserCompat$ItemReceiver and exposes it as axis-aligned RectF bounds. RatingCompat
 * reads the quadrilaterals and turns each one into a rectangle. AudioAttributesCompatParcelizer
 * checks a list of rectangles and replaces the stored quadrilaterals with one four-corner
 * quadrilateral per rectangle.
 */
package o;

import android.graphics.RectF;

import com.pspdfkit.internal.cd;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.lf;
import com.pspdfkit.internal.q1;
import com.pspdfkit.internal.rk;

import java.util.ArrayList;
import java.util.List;

public abstract class needsUpdate extends isRecyclable {
    needsUpdate(int annotationType) {
        super(annotationType);
    }

    needsUpdate(q1 nativeAnnotation, boolean overridePageRotation) {
        super(nativeAnnotation, overridePageRotation);
    }

    // Each quadrilateral is reduced to its bounding rectangle (top is the larger y value).
    public final List<RectF> RatingCompat() {
        List<rk> quadrilaterals = MediaBrowserCompat$ItemReceiver.getQuadrilaterals();
        // A missing quadrilateral list yields an empty, modifiable list, so callers never receive
        // null.
        if (quadrilaterals == null) {
            return new ArrayList<>();
        }
        ik.a((Object) quadrilaterals, "quads");
        ArrayList<RectF> rects = new ArrayList<>(quadrilaterals.size());
        for (rk quadrilateral : quadrilaterals) {
            ik.a(quadrilateral, "quad");
            // Left and right come from the four x values (a, c, e, g), and top and bottom from the
            // four y values (b, d, f, h).
            float left = lf.b(quadrilateral.a, quadrilateral.c, quadrilateral.e, quadrilateral.g);
            float top = lf.a(new float[]{quadrilateral.b, quadrilateral.d, quadrilateral.f, quadrilateral.h});
            float right = lf.a(new float[]{quadrilateral.a, quadrilateral.c, quadrilateral.e, quadrilateral.g});
            float[] yValues = {quadrilateral.b, quadrilateral.d, quadrilateral.f, quadrilateral.h};
            rects.add(new RectF(left, top, right, lf.b(yValues)));
        }
        return rects;
    }

    public final void AudioAttributesCompatParcelizer(List<RectF> rects) {
        ik.a(rects, "rects", "Annotation rectangles may not be null.");
        // The list and every element are checked in a first pass, before any quadrilateral is
        // built.
        for (RectF rect : rects) {
            ik.a(rect, "rects", "Annotation rectangles may not contain a null element");
        }
        cd annotation = MediaBrowserCompat$ItemReceiver;
        ik.a((Object) rects, "rects");
        ArrayList<rk> quadrilaterals = new ArrayList<>(rects.size());
        for (RectF rect : rects) {
            ik.a(rect, "rect");
            float left = rect.left;
            float top = rect.top;
            float right = rect.right;
            float bottom = rect.bottom;
            // Corners go top-left, top-right, bottom-left, bottom-right; for example, RectF(10,
            // 50, 30, 20) becomes (10,50, 30,50, 10,20, 30,20).
            quadrilaterals.add(new rk(left, top, right, top, left, bottom, right, bottom));
        }
        // The stored list is replaced in one call with as many quadrilaterals as there were
        // rectangles.
        annotation.setQuadrilaterals(quadrilaterals);
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem() {
        return false;
    }
}

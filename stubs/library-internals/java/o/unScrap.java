// Stand-in for the PDF SDK's polygon annotation as the o/ copies name it; written from
// o/AnnotationHinterDrawable.java, which casts a POLYGON annotation to it and reads its points (o.MultiPointAnnotation).
package o;

import android.graphics.PointF;

import com.pspdfkit.annotations.AnnotationType;

import java.util.List;

public class unScrap extends MultiPointAnnotation {
    /** A new polygon through the points, on the given page. */
    public unScrap(int pageIndex, List<PointF> points) {
        super(pageIndex, points);
    }

    @Override
    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.POLYGON;
    }
}

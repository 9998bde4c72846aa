// Stand-in for the PDF SDK's polyline annotation as the o/ copies name it; written from
// o/AnnotationHinterDrawable.java, which casts a POLYLINE annotation to it and reads its points (o.MultiPointAnnotation).
package o;

import android.graphics.PointF;

import com.pspdfkit.annotations.AnnotationType;

import java.util.List;

public class dispatchAddStarting extends MultiPointAnnotation {
    /** A new polyline through the points, on the given page. */
    public dispatchAddStarting(int pageIndex, List<PointF> points) {
        super(pageIndex, points);
    }

    @Override
    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.POLYLINE;
    }
}

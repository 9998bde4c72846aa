// Stand-in for what the PDF SDK's polyline and polygon annotations (o.dispatchAddStarting, o.unScrap) share as
// o/AnnotationHinterDrawable.java reads them: their points, read with RatingCompat(). The points are kept as the
// line copy (o/LineAnnotationState.java) keeps its own: under property 100, as a list holding one list of points.
package o;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiPointAnnotation extends isRecyclable {
    /** A new annotation through the points, on the given page. */
    protected MultiPointAnnotation(int pageIndex, List<PointF> points) {
        super(pageIndex);
        List<List<PointF>> lines = new ArrayList<>(1);
        lines.add(new ArrayList<>(points));
        IconCompatParcelizer.a(100, lines);
    }

    /** The points; empty while none are stored. */
    public List<PointF> RatingCompat() {
        List<?> lines = IconCompatParcelizer.a(100, List.class);
        if (lines == null || lines.isEmpty()) {
            return new ArrayList<>();
        }
        @SuppressWarnings("unchecked")
        List<PointF> points = (List<PointF>) lines.get(0);
        return points;
    }
}

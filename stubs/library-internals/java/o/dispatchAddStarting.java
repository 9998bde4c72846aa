// Stand-in for the PDF SDK's polyline annotation as the o/ copies name it; written from
// o/AnnotationHinterDrawable.java, which casts a POLYLINE annotation to it, reads its points with RatingCompat()
// and follows property 100. Its points are kept as the line copy (o/LineAnnotationState.java) keeps its
// own: under property 100, as a list holding one list of points.
package o;

import android.graphics.PointF;

import com.pspdfkit.annotations.AnnotationType;

import java.util.ArrayList;
import java.util.List;

public class dispatchAddStarting extends isRecyclable {
    /** A new polyline through the points, on the given page. */
    public dispatchAddStarting(int pageIndex, List<PointF> points) {
        super(pageIndex);
        List<List<PointF>> lines = new ArrayList<>(1);
        lines.add(new ArrayList<>(points));
        IconCompatParcelizer.a(100, lines);
    }

    @Override
    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.POLYLINE;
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

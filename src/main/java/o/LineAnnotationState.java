/*
 * Models a line annotation whose two end points are held as a one-element list of point lists
 * under property key 100. The constructor and setPoints write that nested list, getPoints and
 * RatingCompat read it back, and MediaBrowserCompat$ItemReceiver() reports LINE. The q1
 * constructor builds state from a property map, which write() uses to copy the current properties.
 */
package o;

import android.graphics.PointF;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.LineEndType;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.q1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineAnnotationState extends resetInternal {
    public LineAnnotationState(final int pageIndex, final PointF point1, final PointF point2) {
        super(pageIndex);
        ik.a(point1, "point1");
        ik.a(point2, "point2");

        IconCompatParcelizer.a(100, toPointLists(point1, point2));
    }

    /**
     * Builds the nested shape used for poly points: one outer entry holding a two-element list,
     * start then end. The given PointF objects are stored as they are, not copied.
     */
    static List<List<PointF>> toPointLists(PointF point1, PointF point2) {
        final List<List<PointF>> polyPoints = new ArrayList<>(1);
        final List<PointF> list = new ArrayList<>(2);
        list.add(point1);
        list.add(point2);
        polyPoints.add(list);
        return polyPoints;
    }

    @Override
    public final void AudioAttributesCompatParcelizer(final LineEndType startStyle, final LineEndType endStyle) {
        super.AudioAttributesCompatParcelizer(startStyle, endStyle);
    }

    /**
     * Sets the points for this line and synchronizes them to the native annotation if attached.
     *
     * @param point1 The new start point of this line. Must not be {@code null}.
     * @param point2 The new end point of this line. Must not be {@code null}.
     */
    public final void setPoints(final PointF point1, final PointF point2) {
        ik.a(point1, "point1", "Points may not be null.");
        ik.a(point2, "point2", "Points may not be null.");

        IconCompatParcelizer.a(100, toPointLists(point1, point2));
        MediaBrowserCompat$ItemReceiver.synchronizeToNativeObjectIfAttached(true, true);
    }

    @Override
    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.LINE;
    }

    public final AndroidComposeViewAccessibilityDelegateCompat$sendSubtreeChangeAccessibilityEvents$1<PointF, PointF> getPoints() {
        final List<List<PointF>> polyPoints = IconCompatParcelizer.a(100, ArrayList.class);

        // Missing or empty data yields a pair of zero points instead of null.
        if (polyPoints == null || polyPoints.size() == 0) {
            return new AndroidComposeViewAccessibilityDelegateCompat$sendSubtreeChangeAccessibilityEvents$1<>(
                    new PointF(), new PointF());
        }

        final List<PointF> points = polyPoints.get(0);
        // A first list with fewer than two points also gives the zero pair. Any points after the
        // second are ignored.
        if (points.size() < 2) {
            return new AndroidComposeViewAccessibilityDelegateCompat$sendSubtreeChangeAccessibilityEvents$1<>(
                    new PointF(), new PointF());
        }

        // Returns new PointF copies, so changing the returned points leaves the stored ones
        // untouched.
        return new AndroidComposeViewAccessibilityDelegateCompat$sendSubtreeChangeAccessibilityEvents$1<>(
                new PointF(points.get(0).x, points.get(0).y),
                new PointF(points.get(1).x, points.get(1).y));
    }

    @Override
    public final AndroidComposeViewAccessibilityDelegateCompat$sendSubtreeChangeAccessibilityEvents$1<LineEndType, LineEndType>
        MediaMetadataCompat() {
        return super.MediaMetadataCompat();
    }

    @Override
    final List<PointF> RatingCompat() {
        // Flattens the pair into a fixed-size two-element list, AudioAttributesCompatParcelizer
        // first and read second. The zero-pair fallback from getPoints applies here too.
        final AndroidComposeViewAccessibilityDelegateCompat$sendSubtreeChangeAccessibilityEvents$1<PointF, PointF> points = getPoints();
        return Arrays.asList(points.AudioAttributesCompatParcelizer, points.read);
    }

    public LineAnnotationState(final q1 propertyMap, final boolean createNativeHandle) {
        super(propertyMap, createNativeHandle);
    }

    @Override
    final isRecyclable write() {
        // The copy is built from a new q1 over this annotation's current properties, with true as
        // the second argument. prepareForCopy then runs on the copy's
        // MediaBrowserCompat$ItemReceiver before the copy is returned.
        final LineAnnotationState copiedAnnotation = new LineAnnotationState(new q1(MediaBrowserCompat$ItemReceiver.getProperties()), true);
        copiedAnnotation.MediaBrowserCompat$ItemReceiver.prepareForCopy();
        return copiedAnnotation;
    }
}

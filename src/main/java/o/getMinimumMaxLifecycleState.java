/*
 * Exposes a float from 0 to 1 as a property and turns each value into a point along a Path, which
 * it then writes to a wrapped PointF property on the target. The path length is measured once in
 * the constructor. Every set call reuses the same position array and PointF instance.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

public final class getMinimumMaxLifecycleState<T> extends Property {
    private float fraction;
    private final PointF point = new PointF();
    private final float pathLength;
    private final PathMeasure pathMeasure;
    private final float[] position = new float[2];
    private final Property<T, PointF> property;

    @Override // android.util.Property
    public final Object get(Object obj) {
        return Float.valueOf(this.fraction);
    }

    @Override // android.util.Property
    public final void set(Object obj, Object value) {
        Float f = (Float) value;
        this.fraction = f.floatValue();
        // For example, a path length of 200 and a value of 0.25 give a distance of 50, whose x and
        // y are copied into the point.
        this.pathMeasure.getPosTan(this.pathLength * f.floatValue(), this.position, null);
        this.point.x = this.position[0];
        this.point.y = this.position[1];
        this.property.set((T) obj, this.point);
    }

    public getMinimumMaxLifecycleState(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.property = property;
        // forceClosed is false, so the length is that of the first contour as drawn, with no
        // closing segment added.
        this.pathMeasure = new PathMeasure(path, false);
        this.pathLength = this.pathMeasure.getLength();
    }
}

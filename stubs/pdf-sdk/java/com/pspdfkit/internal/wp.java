// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public final class wp {
    private wp() {
    }

    /** Maps a point with the matrix into another point. */
    public static void a(PointF source, PointF target, Matrix matrix) {
        float[] point = {source.x, source.y};
        matrix.mapPoints(point);
        target.set(point[0], point[1]);
    }

    /** Maps a point with the matrix in place. */
    public static void a(PointF point, Matrix matrix) {
        a(point, point, matrix);
    }

    /** Scales a length with the matrix. */
    public static float a(float length, Matrix matrix) {
        return matrix.mapRadius(length);
    }

    /** Whether a scale factor can be used: finite and not zero. */
    public static boolean a(float scale) {
        return !Float.isNaN(scale) && !Float.isInfinite(scale) && scale != 0;
    }

    /** The matrix that maps the second rectangle onto the first. */
    public static Matrix a(RectF target, RectF source) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, target, Matrix.ScaleToFit.FILL);
        return matrix;
    }
}

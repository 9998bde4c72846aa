// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.graphics.RectF;

import java.util.List;

public final class lf {
    private lf() {
    }

    public static float a(float... values) {
        float max = values[0];
        for (float value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    public static float b(float... values) {
        float min = values[0];
        for (float value : values) {
            min = Math.min(min, value);
        }
        return min;
    }

    /** The bounds of all the rectangles, in PDF coordinates where top is above bottom. */
    public static RectF a(List<RectF> rects) {
        RectF bounds = new RectF(rects.get(0));
        for (RectF rect : rects) {
            bounds.left = Math.min(bounds.left, rect.left);
            bounds.right = Math.max(bounds.right, rect.right);
            bounds.top = Math.max(bounds.top, rect.top);
            bounds.bottom = Math.min(bounds.bottom, rect.bottom);
        }
        return bounds;
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.utils;

import android.graphics.RectF;

import java.util.List;

public final class PdfUtils {
    private PdfUtils() {
    }

    /** The smallest rectangle that holds all the given ones; an empty one for an empty list. */
    public static RectF createPdfRectUnion(List<RectF> rects) {
        RectF union = new RectF();
        for (RectF rect : rects) {
            if (union.isEmpty()) {
                union.set(rect);
            } else {
                union.union(rect);
            }
        }
        return union;
    }
}

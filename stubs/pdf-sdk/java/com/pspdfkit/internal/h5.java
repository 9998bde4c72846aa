// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class h5 {
    private h5() {
    }

    /** A round swatch of the fill color, ringed with the outline color. */
    public static Drawable a(Context context, int outlineColor, int fillColor) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(fillColor);
        swatch.setStroke(qq.a(context, 2), outlineColor);
        int size = qq.a(context, 24);
        swatch.setSize(size, size);
        return swatch;
    }
}

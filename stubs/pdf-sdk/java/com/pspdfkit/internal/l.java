// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/** Reads toolbar colors from the theme. */
public class l {
    private final Context context;

    public l(Context context) {
        this.context = context;
    }

    public ef c() {
        TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary, android.R.attr.textColorPrimary});
        try {
            return new ef(colors.getColor(0, Color.DKGRAY), 0, colors.getColor(1, Color.WHITE));
        } finally {
            colors.recycle();
        }
    }
}

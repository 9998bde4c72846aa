// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.Color;

/** Sizes and colors of property inspector rows, in pixels. */
public class pk {
    private final Context context;

    private pk(Context context) {
        this.context = context;
    }

    public static pk a(Context context) {
        return new pk(context);
    }

    public int b() {
        return qq.a(context, 16);
    }

    public int c() {
        return qq.a(context, 48);
    }

    public int d() {
        return qq.a(context, 32);
    }

    public int e() {
        return Color.DKGRAY;
    }

    public float f() {
        return qq.a(context, 14);
    }

    public int g() {
        return qq.a(context, 8);
    }
}

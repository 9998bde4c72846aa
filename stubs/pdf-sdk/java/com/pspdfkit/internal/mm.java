// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.Color;

/** How search hits are highlighted: fill, outline and its width, then paddings and corner radius in pixels. */
public class mm {
    public final int a = 0x40ffeb3b;
    public final int b = Color.YELLOW;
    public final float c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    public final int i;

    public mm(Context context) {
        c = qq.a(context, 1);
        d = e = f = g = qq.a(context, 2);
        h = i = qq.a(context, 4);
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.Color;

/** How thumbnails look: border and highlight colors, width and height in pixels. */
public class km {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public km(Context context) {
        a = Color.LTGRAY;
        b = Color.BLUE;
        c = qq.a(context, 96);
        d = qq.a(context, 128);
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

public final class n8 {
    private n8() {
    }

    /** The color with red, green and blue inverted. */
    public static int a(int color) {
        return color ^ 0x00ffffff;
    }
}

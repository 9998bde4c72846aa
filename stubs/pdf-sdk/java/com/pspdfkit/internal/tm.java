// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** Border widths of annotations. */
public final class tm {
    private tm() {
    }

    /** The annotation's border width: none is known here, so 0. */
    public static float a(Object annotation) {
        return 0;
    }
}

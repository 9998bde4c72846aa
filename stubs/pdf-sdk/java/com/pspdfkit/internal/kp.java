// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

public final class kp {
    private kp() {
    }

    /** Ends a text selection: there is no selection state kept here, so nothing is left to do. */
    public static void a() {
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

public final class v {
    private v() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}

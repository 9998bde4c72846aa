// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** A page of a thumbnail bar. */
public class up {
    private final int pageIndex;

    public up(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int a() {
        return pageIndex;
    }
}

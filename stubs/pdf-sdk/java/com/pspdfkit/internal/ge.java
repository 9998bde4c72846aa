// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

public final class ge {
    private ge() {
    }

    /** In two-page view: whether a page stands alone, being the cover or a last page with no partner. */
    public static boolean a(int pageIndex, boolean firstPageAlone, int pageCount) {
        return firstPageAlone && pageIndex == 0 || pageIndex == pageCount - 1 && (pageIndex % 2 == 0) != firstPageAlone;
    }

    /** In two-page view: whether a page is the left one of its pair. */
    public static boolean a(int pageIndex, boolean firstPageAlone, boolean rightEdgeBinding) {
        return ((pageIndex % 2 == 0) != firstPageAlone) != rightEdgeBinding;
    }
}

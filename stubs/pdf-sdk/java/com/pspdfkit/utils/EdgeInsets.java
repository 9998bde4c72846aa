// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.utils;

/** Margins of a page, in PDF points. */
public final class EdgeInsets {
    public final float top;
    public final float left;
    public final float bottom;
    public final float right;

    public EdgeInsets() {
        this(0, 0, 0, 0);
    }

    public EdgeInsets(float top, float left, float bottom, float right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    @Override
    public String toString() {
        return "EdgeInsets{" + top + ", " + left + ", " + bottom + ", " + right + "}";
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.utils;

/** A width and height in PDF points. */
public final class Size {
    public final float width;
    public final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(width) + Float.floatToIntBits(height);
    }

    @Override
    public String toString() {
        return "Size{" + width + " x " + height + "}";
    }
}

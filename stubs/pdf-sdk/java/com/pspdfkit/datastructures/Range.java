// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.datastructures;

/** A run of positions: start and length. */
public class Range {
    private final int start;
    private final int length;

    public Range(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public int getStartPosition() {
        return start;
    }

    public int getLength() {
        return length;
    }

    public int getEndPosition() {
        return start + length;
    }

    @Override
    public String toString() {
        return "Range{" + start + ", " + length + "}";
    }
}

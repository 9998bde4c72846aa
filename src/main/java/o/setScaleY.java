/*
 * Holds a run of page text with its page index, character Range and a non-empty list of RectF,
 * optionally tied to an isRecyclable. The static factory reads the text and rects for a range from
 * a CustomVersionedParcelable and builds a block with no isRecyclable. Instances sort by page
 * first, then by range start, or by rect position when either block has an isRecyclable.
 */
package o;

import android.graphics.RectF;

import com.pspdfkit.datastructures.Range;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.lf;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class setScaleY implements Comparable {
    private String text;
    public final Range AudioAttributesCompatParcelizer;
    public final int IconCompatParcelizer;
    public final List<RectF> write;
    private isRecyclable source;

    public setScaleY(String str, int pageIndex, Range range, List<RectF> pageRects, isRecyclable annotation) {
        // Rejects an empty rect list because the comparison code needs at least one rect per
        // block; a null list fails here with a NullPointerException from size().
        if (pageRects.size() == 0) {
            throw new IllegalArgumentException(
                    "Provided pageRects list is empty. Cant't create a TextBlock without at least one rect.");
        }
        text = str;
        IconCompatParcelizer = pageIndex;
        AudioAttributesCompatParcelizer = range;
        // Collections.unmodifiableList gives callers a read-only view, but later changes made
        // through the caller's own list still show through it.
        write = Collections.unmodifiableList(pageRects);
        source = annotation;
    }

    public static setScaleY IconCompatParcelizer(CustomVersionedParcelable document, int pageIndex, Range range) {
        ik.a(document, "document");
        ik.a(range, "range");
        // Only indexes at or past the page count are rejected here; with 10 pages, pageIndex 10
        // throws and pageIndex 9 passes.
        if (pageIndex >= document.getPageCount()) {
            throw new IllegalArgumentException(
                    String.format(Locale.getDefault(), "pageIndex %d exceeds document page count of %d.", pageIndex,
                            document.getPageCount()));
        }
        // Text and rects are read for the same start and length, so the block's text and geometry
        // cover the same span.
        List<RectF> pageTextRects = document.getPageTextRects(pageIndex, range.getStartPosition(), range.getLength(), true);
        String pageText = document.getPageText(pageIndex, range.getStartPosition(), range.getLength());
        return new setScaleY(pageText, pageIndex, range, pageTextRects, null);
    }

    @Override
    public final int compareTo(Object other) {
        // A non-setScaleY argument fails with ClassCastException.
        return write((setScaleY) other);
    }

    @Override
    public final String toString() {
        return "TextBlock{text='" + text + '\'' + ", pageIndex=" + IconCompatParcelizer + ", range=" + AudioAttributesCompatParcelizer + ", pageRects=" + write + '}';
    }

    // Orders by page first; within a page by text position, or by layout when either block has an annotation.
    public final int write(setScaleY textBlock) {
        if (textBlock.IconCompatParcelizer != IconCompatParcelizer) {
            // Plain subtraction of page indexes; for pages 3 and 5 this gives -2, so the block on
            // page 3 sorts first.
            return IconCompatParcelizer - textBlock.IconCompatParcelizer;
        }
        if (source != null || textBlock.source != null) {
            RectF thisBounds = lf.a(write);
            RectF otherBounds = lf.a(textBlock.write);
            // Compares the RectF returned for each block's rect list; the float difference is
            // truncated by the int cast, so tops 10.2 and 10.7 give 0 and count as equal.
            if (otherBounds.bottom > thisBounds.top || thisBounds.bottom > otherBounds.top) {
                return (int) (otherBounds.top - thisBounds.top);
            }
            // Used only when the condition above fails; the left edges decide, again truncated to
            // int.
            return (int) (thisBounds.left - otherBounds.left);
        } else {
            // With no isRecyclable on either side, blocks starting at characters 40 and 12 compare
            // as 28, so the earlier range sorts first.
            return AudioAttributesCompatParcelizer.getStartPosition() - textBlock.AudioAttributesCompatParcelizer.getStartPosition();
        }
    }
}

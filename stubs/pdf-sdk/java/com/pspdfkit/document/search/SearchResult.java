// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.document.search;

import android.graphics.RectF;

import java.util.List;

/** A text match: its page and the text's rectangles on that page. */
public class SearchResult {
    public static class TextBlock {
        public final List<RectF> write;

        public TextBlock(List<RectF> rects) {
            this.write = rects;
        }
    }

    /** The page index. */
    public final int AudioAttributesCompatParcelizer;
    public final TextBlock write;

    public SearchResult(int pageIndex, TextBlock textBlock) {
        this.AudioAttributesCompatParcelizer = pageIndex;
        this.write = textBlock;
    }
}

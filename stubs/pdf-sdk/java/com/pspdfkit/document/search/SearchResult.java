// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.document.search;

import android.graphics.RectF;

import java.util.List;

import o.isRecyclable;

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
    /** The annotation the match lies in; null for a match in the page text, the only kind this search finds. */
    public isRecyclable RemoteActionCompatParcelizer;

    public SearchResult(int pageIndex, TextBlock textBlock) {
        this.AudioAttributesCompatParcelizer = pageIndex;
        this.write = textBlock;
    }
}

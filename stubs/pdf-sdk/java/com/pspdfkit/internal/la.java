// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** Options for drawing one page of a document into a bitmap. */
public class la {
    public final ld document;
    public final int pageIndex;
    public final int width;
    public final int height;

    private la(b builder) {
        document = builder.document;
        pageIndex = builder.pageIndex;
        width = builder.width;
        height = builder.height;
    }

    public static class b extends b4.a {
        final ld document;
        final int pageIndex;

        public b(ld document, int pageIndex) {
            this.document = document;
            this.pageIndex = pageIndex;
        }

        public la b() {
            return new la(this);
        }
    }
}

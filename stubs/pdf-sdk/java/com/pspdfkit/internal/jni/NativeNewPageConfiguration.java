// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import com.pspdfkit.internal.ld;
import com.pspdfkit.utils.EdgeInsets;
import com.pspdfkit.utils.Size;

/** A page to add to a document: empty, patterned, or taken from another document, and what goes on it. */
public class NativeNewPageConfiguration {
    public final Size size;
    public final int rotation;
    public final Integer color;
    public final EdgeInsets margins;
    public final NativeDataDescriptor pattern;
    public final ld sourceDocument;
    public final int sourcePage;
    public NativeItemConfiguration item;

    private NativeNewPageConfiguration(Size size, int rotation, Integer color, EdgeInsets margins, NativeDataDescriptor pattern, ld sourceDocument, int sourcePage) {
        this.size = size;
        this.rotation = rotation;
        this.color = color;
        this.margins = margins;
        this.pattern = pattern;
        this.sourceDocument = sourceDocument;
        this.sourcePage = sourcePage;
    }

    public static NativeNewPageConfiguration createEmptyPage(Size size, int rotation, Integer color, EdgeInsets margins) {
        return new NativeNewPageConfiguration(size, rotation, color, margins, null, null, -1);
    }

    public static NativeNewPageConfiguration createTiledPatternPage(Size size, int rotation, Integer color, EdgeInsets margins, NativeDataDescriptor pattern) {
        return new NativeNewPageConfiguration(size, rotation, color, margins, pattern, null, -1);
    }

    public static NativeNewPageConfiguration createExternalDocumentPage(ld document, int pageIndex, int rotation, EdgeInsets margins) {
        return new NativeNewPageConfiguration(document.getPageSize(pageIndex), rotation, null, margins, null, document, pageIndex);
    }

    public void setItem(NativeItemConfiguration item) {
        this.item = item;
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import android.graphics.Matrix;

import com.pspdfkit.internal.ld;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/** What to make of a document: which of its pages to keep. Page merges and colors are not applied. */
public class NativeProcessorConfiguration {
    public final ld document;
    public final Set<Integer> removedPages = new HashSet<>();

    public NativeProcessorConfiguration(ld document) {
        this.document = document;
    }

    public int getPageCount() {
        return document.getPageCount();
    }

    public void removePages(HashSet<Integer> pages) {
        removedPages.addAll(pages);
    }

    public void adjustPageColors(int pageIndex, int color, EnumSet<NativePageColorOptions> options) {
    }

    public void mergeAutoRotatedContentFromDataDescriptor(int pageIndex, NativeDataDescriptor source, Integer sourcePage, NativeItemZPosition zPosition, Matrix matrix, NativeBlendMode blendMode) {
    }
}

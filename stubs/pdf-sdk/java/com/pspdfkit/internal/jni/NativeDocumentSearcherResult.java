// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import com.pspdfkit.datastructures.Range;

public class NativeDocumentSearcherResult {
    private final long pageIndex;
    private final String previewText;
    private final Range rangeInPreviewText;
    private final Range rangeInText;
    private final NativeAnnotation annotation;

    public NativeDocumentSearcherResult(long pageIndex, String previewText, Range rangeInPreviewText, Range rangeInText, NativeAnnotation annotation) {
        this.pageIndex = pageIndex;
        this.previewText = previewText;
        this.rangeInPreviewText = rangeInPreviewText;
        this.rangeInText = rangeInText;
        this.annotation = annotation;
    }

    public long getPageIndex() {
        return pageIndex;
    }

    public String getPreviewText() {
        return previewText;
    }

    public Range getRangeInPreviewText() {
        return rangeInPreviewText;
    }

    public Range getRangeInText() {
        return rangeInText;
    }

    public boolean getIsAnnotation() {
        return annotation != null;
    }

    public NativeAnnotation getAnnotation() {
        return annotation;
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

/** A search hit's annotation: its page and id. */
public class NativeAnnotation {
    private final Integer pageIndex;
    private final Long annotationId;

    public NativeAnnotation(Integer pageIndex, Long annotationId) {
        this.pageIndex = pageIndex;
        this.annotationId = annotationId;
    }

    public Integer getAbsolutePageIndex() {
        return pageIndex;
    }

    public Long getAnnotationId() {
        return annotationId;
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.util.SparseArray;

/** Annotations held in memory, by page and by id. */
public class s1 implements dd {
    private final SparseArray<SparseArray<Object>> pages = new SparseArray<>();

    /** Whether annotations were added since the document was opened. */
    boolean modified;

    public void a(int pageIndex, int annotationId, Object annotation) {
        modified = true;
        SparseArray<Object> page = pages.get(pageIndex);
        if (page == null) {
            page = new SparseArray<>();
            pages.put(pageIndex, page);
        }
        page.put(annotationId, annotation);
    }

    @SuppressWarnings("unchecked")
    public <T> T getAnnotation(int pageIndex, int annotationId) {
        SparseArray<Object> page = pages.get(pageIndex);
        return page == null ? null : (T) page.get(annotationId);
    }
}

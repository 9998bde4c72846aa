// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;

import com.pspdfkit.annotations.AnnotationType;

/** Annotation helpers. */
public final class kk {
    private kk() {
    }

    /** The title string of an annotation type; the SDK's own titles are not here. */
    public static int a(AnnotationType type) {
        return android.R.string.untitled;
    }

    /** An annotation's color: none is known here, so black. */
    public static int a(Object annotation) {
        return 0xff000000;
    }

    /** Whether an annotation shows a note hint: none do here. */
    public static boolean n(Object annotation) {
        return false;
    }

    /** A file name for a document. */
    public static String a(Context context, Object document) {
        return "document";
    }
}

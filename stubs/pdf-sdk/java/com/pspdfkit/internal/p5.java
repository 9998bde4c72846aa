// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.configuration.PdfConfiguration;

import java.util.List;

public final class p5 {
    private p5() {
    }

    /** The annotation types the configuration leaves out. */
    public static List<AnnotationType> a(PdfConfiguration configuration) {
        return configuration.RatingCompat();
    }

    /**
     * The render settings of the document's pages. Their type is an app class (the caller's
     * setTranslateY), which this stand-in can't make: null.
     */
    public static <T> T c(PdfConfiguration configuration, ld document) {
        return null;
    }
}

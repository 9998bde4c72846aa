// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

/**
 * Which licensed features are on. The SDK is initialised without a licence key, so none is:
 * each check says no.
 */
public class i9 {
    /** Annotation editing. */
    public boolean a() {
        return false;
    }

    /** Forms. */
    public boolean i() {
        return false;
    }

    public boolean d() {
        return false;
    }

    public boolean s() {
        return false;
    }

    /** Editing of annotation contents under the configuration. */
    public boolean b(PdfConfiguration configuration) {
        return false;
    }

    public boolean a(PdfConfiguration configuration, AnnotationType type) {
        return false;
    }

    public boolean a(PdfConfiguration configuration, AnnotationTool tool) {
        return false;
    }
}

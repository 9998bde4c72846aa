// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import com.pspdfkit.ui.special_mode.controller.AnnotationTool;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the inspector rows for an annotation tool. Rows are app views (the caller's prefix type),
 * which this stand-in can't make: there are none.
 */
public class t0 {
    public t0(Object controller) {
    }

    public List a(AnnotationTool tool, AnnotationToolVariant variant) {
        return new ArrayList<>();
    }

    public boolean b(AnnotationTool tool, AnnotationToolVariant variant) {
        return false;
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the inspector rows for a selected annotation. Rows are app views (the caller's prefix
 * type), which this stand-in can't make: there are none.
 */
public class x0 {
    public x0(Object controller) {
    }

    public List b(Object annotation) {
        return new ArrayList<>();
    }

    public boolean c(Object annotation) {
        return false;
    }
}

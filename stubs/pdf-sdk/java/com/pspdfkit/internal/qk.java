// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.graphics.Matrix;

import com.pspdfkit.ui.PdfFragment;

public final class qk {
    private qk() {
    }

    /** The matrix from page to screen: pages are shown unscaled, so none. */
    public static void a(PdfFragment fragment, Matrix matrix) {
        matrix.reset();
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import com.pspdfkit.ui.PdfFragment;

/** Shares an annotation's contents. */
public class d2 {
    public static d2 a(PdfFragment fragment, Object annotation) {
        return new d2();
    }

    /** Stops sharing. */
    public void a() {
    }

    /** Starts sharing. The annotation is an app class whose contents this stand-in can't read, so nothing is sent. */
    public void b() {
    }
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** The contents of a file annotation's embedded file. */
public class a9 implements o.scrollToItem {
    public final String fileName;

    public a9(String fileName) {
        this.fileName = fileName;
    }
}

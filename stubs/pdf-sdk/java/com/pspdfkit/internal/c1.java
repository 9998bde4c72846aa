// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** The embedded file of a file annotation, named by its file name. */
public class c1 extends y1 {
    private final String fileName;

    public c1(Object annotation, String fileName) {
        this.fileName = fileName;
    }

    public a9 i() {
        return new a9(fileName);
    }
}

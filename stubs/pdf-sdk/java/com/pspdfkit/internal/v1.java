// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** A target of a hide action: a form field by name, or an annotation by number. */
public class v1 {
    private final String name;
    private final int annotationNumber;

    public v1(String name, int annotationNumber) {
        this.name = name;
        this.annotationNumber = annotationNumber;
    }

    public String a() {
        return name;
    }

    public int c() {
        return annotationNumber;
    }
}

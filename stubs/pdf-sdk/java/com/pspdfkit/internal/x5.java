// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** A pick of colors. */
public class x5 {
    public interface d {
        void a(int position);
    }
}

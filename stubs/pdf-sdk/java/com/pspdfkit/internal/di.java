// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** Tells its listeners of each value picked. */
public class di {
    public interface b {
        void a(di source, Object value);
    }
}

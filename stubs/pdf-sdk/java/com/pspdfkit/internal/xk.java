// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** A view that can drop what it holds. */
public interface xk {
    void recycle();
}

// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** The annotations of a document. */
public interface dd {
}

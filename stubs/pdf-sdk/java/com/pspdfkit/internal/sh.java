// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** Told when an edit is recorded. */
public interface sh {
}

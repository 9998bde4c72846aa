// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** Something an annotation draws with: an image, an embedded file. */
public abstract class y1 {
}

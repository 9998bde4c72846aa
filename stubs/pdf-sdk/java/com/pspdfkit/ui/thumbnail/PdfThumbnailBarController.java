// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.thumbnail;

/** A thumbnail bar, as its page-change listener is told of it. */
public interface PdfThumbnailBarController {
}

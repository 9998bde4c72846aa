// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

/** Android's own PDF renderer gives no page text, so no search runs; there is nothing to cancel. */
public class NativeDocumentSearcher {
    public void cancelSearches() {
    }
}

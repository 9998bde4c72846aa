// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import java.util.ArrayList;

/** Receives search results page by page, then the end of the search. */
public abstract class NativeDocumentSearcherQueryResultHandler {
    public abstract void pageResultHandler(NativeDocumentSearcherQuery query, String id, long page, ArrayList<NativeDocumentSearcherResult> results);

    public abstract void searchCompleteHandler(NativeDocumentSearcherQuery query, String id);
}
